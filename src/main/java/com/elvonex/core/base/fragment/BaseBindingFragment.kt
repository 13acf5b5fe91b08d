/*
 * Base fragment that inflates its binding, gets the ViewModel named by its first type argument,
 * and wraps the binding's root in a LoadSir load service. The fragment hosts that wrapper as its
 * view, not the binding's root. initView runs in onViewCreated, after db, viewModel and loadSir
 * are all set. The loaded flag keeps the first load to a single call.
 */
package com.elvonex.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType

/**
 * Inflates the layout through its binding inside a LoadSir state view, whose reload calls retry(),
 * and loads once, on the first resume.
 */
abstract class BaseBindingFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var db: DB
    lateinit var viewModel: VM
    lateinit var loadSir: LoadService<Any>
    /**
     * This flag belongs to the fragment instance, not its view, so recreating the view does not
     * start another load.
     */
    private var loaded = false

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Empty by default; subclasses put their first load here.
     */
    open fun fetchGameDetail() {}

    open fun retry() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the view returned below, not the binding's root, is what
        // the container receives.
        db = DataBindingUtil.inflate(inflater, layoutId, container, false)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        // Registering wraps db.root in LoadSir's layout, which starts on the default callback set
        // in App; returning loadLayout is what lets the loading and error states show in place of
        // the content.
        loadSir = LoadSir.getDefault().register(db.root) { retry() }
        return loadSir.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            fetchGameDetail()
        }
    }
}
