package sdk.proxy.component

import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.utils.Params

class ImageComponent : ExtendServiceComponent() {
    fun gameOpenPicker(params: Params) {
    }

    fun gameOpenPickerWithCrop(params: Params) {
    }

    fun gameOpenMultiPicker(params: Params) {
    }
}
