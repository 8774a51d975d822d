/*
 * Answers the string tool protocol's emptiness check: true for null or a zero-length string, so a
 * string of only spaces counts as not empty.
 */
package sdk.proxy.component

import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.protocol.tool.StringToolProtocol

class StringToolComponent : ExtendServiceComponent(), StringToolProtocol {
    override fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()
}
