package sdk.proxy.component

import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.utils.Params

class VoiceComponent : ExtendServiceComponent() {
    fun u3dDoVoiceTranslate(params: Params) {
    }

    fun u3dDoVoiceRecordStart(params: Params) {
    }

    fun u3dDoVoiceRecordStop() {
    }

    fun u3dDoVoiceUpload(params: Params) {
    }

    fun u3dDoVoiceDownload(params: Params) {
    }

    fun u3dDoVoicePlay(params: Params) {
    }

    fun u3dDoVoicePlayStop() {
    }

    fun u3dDoVoicePermissionCheck() {
    }
}
