package com.talvalia.ida.frag

import android.support.v4.app.Fragment
import com.talvalia.ida.api.ApiService
import com.talvalia.ida.helper.AdHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fragments' base: it gives them the backend's API.
 */
abstract class BaseFragment : Fragment() {

    /** The backend's API, at AdHelper's server address. */
    fun apiService(): ApiService = Retrofit.Builder()
        .baseUrl(AdHelper.instance.getServerUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
