/*
 * Takes an AdRequest passed as a parcelable intent extra and sends its fields as a string map to
 * RawApi.fetchRaw on an IO coroutine; the service cannot be bound. onStartCommand reads the extra
 * with the typed getter on Android 13 and later, and with the deprecated untyped getter plus a
 * safe cast before that. The map is built and sent only when a request was found.
 */
package com.rennovik.app.home

import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import app.network.api.RawApi
import app.home2.HiltServiceBase
import com.rennovik.app.core.network.models.AdRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdvertisementService: HiltServiceBase() {

    companion object {
        /**
         * onStartCommand reads the AdRequest from the extra stored under this key.
         */
        const val ExtraParameterAdParam = "ExtraParameterAdParam"
    }

    @Inject
    lateinit var advertisementRepository: RawApi
    private val aidKey = "aid"
    private val uidKey = "uid"
    private val pfKey = "pf"
    private val cidKey = "cid"
    private val eKey = "e"
    private val sKey = "s"
    private val posKey = "pos"
    private val pidKey = "pid"
    private val hidKey = "hid"

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mParam = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(ExtraParameterAdParam, AdRequest::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelableExtra<Parcelable>(ExtraParameterAdParam) as? AdRequest
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            mParam?.let { mParam->
                HashMap<String, String>().apply {
                    // Nullable fields are put only when present, so aid, uid, pid and hid are left
                    // out of the map rather than sent empty.
                    mParam.aid?.let { aid->
                        put(aidKey, aid)
                    }
                    mParam.uid?.let { uid ->
                        put(uidKey, uid)
                    }
                    put(pfKey, mParam.pf)
                    put(cidKey, mParam.cid)
                    put(eKey, mParam.e)
                    put(sKey, mParam.s)
                    // pos is sent one-based: a pos of 0 is sent as "1".
                    put(posKey, run { (mParam.pos + 1).toString() })
                    mParam.pid?.let { pid->
                        put(pidKey, pid)
                    }
                    mParam.hid?.let { hid ->
                        put(hidKey, hid.toString())
                    }
                }.also {
                    advertisementRepository.fetchRaw(it)
                }
            }
        }
        // The restart policy comes from HiltServiceBase, and the launched request is not awaited
        // before returning.
        return super.onStartCommand(intent, flags, startId)
    }
}
