package sdk.proxy.component

import com.dratetor.router.component.ExtendServiceComponent

class SetInformationComponent : ExtendServiceComponent()
