/*
 * Base activity that sets its layout id through data binding in onCreate. It then gets a ViewModel
 * whose class is read from the subclass's first generic type argument. initView runs only after
 * both steps, so subclasses can use mDatabind and mViewModel there.
 */
package com.elvonex.core.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/** Sets the layout through its binding and creates the view model named by the first type argument. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    /**
     * Both lateinit fields are set in onCreate before initView; reading either one earlier throws.
     */
    lateinit var mDatabind: DB
    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId)
        // genericSuperclass is the direct superclass, so this cast holds only when the concrete
        // activity extends this class directly with concrete type arguments.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
        initView(savedInstanceState)
    }
}
