package com.talvalia.ida.frag

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.talvalia.ida.api.ApiService
import com.talvalia.ida.helper.AdHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Joins the fragments' short member names to the Fragment members they stand for, so the
 * platform's lifecycle reaches their overrides.
 */
abstract class BaseFragment : Fragment() {

    abstract fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        a(inflater, container, savedInstanceState)

    open fun c(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) = c(savedInstanceState)

    open fun L() {
        super.onResume()
    }

    override fun onResume() = L()

    open fun b(item: MenuItem): Boolean = super.onOptionsItemSelected(item)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = b(item)

    fun aa(): Context = requireContext()

    fun d(): FragmentActivity? = activity

    fun u(): Resources = resources

    fun p(): LayoutInflater = layoutInflater

    fun C(): Boolean = isAdded

    fun a(intent: Intent) = startActivity(intent)

    /** The backend's API, at AdHelper's server address. */
    fun da(): ApiService = Retrofit.Builder()
        .baseUrl(AdHelper.instance.getServerUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
