/*
 * Saves values the game sends into the private preferences file sdk_set_values, and both handlers
 * go through store, so a later value under the same key replaces the earlier one.
 */
package sdk.proxy.component

import android.content.Context
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.utils.Params

/**
 * Keeps the values the game sets, in SharedPreferences, for GetInformationComponent to answer.
 */
class SetInformationComponent : ExtendServiceComponent() {
    companion object {
        const val STORE = "sdk_set_values"
        const val GAME_INFO = "GameInfo"
    }

    fun controllSetValue(params: Params) {
        store(params.getString("key"), params.getString("value"))
    }

    fun saveGameInfo(params: Params) {
        store(GAME_INFO, params.getString("info"))
    }

    /**
     * commit writes synchronously on the calling thread before it returns.
     */
    private fun store(key: String, value: String) {
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }
}
