/*
 * Gives subclasses a binding and a view model found by reflection from their two type arguments.
 * onCreate inflates the binding through its static inflate method, sets its root as content, gets
 * the view model from the activity's ViewModelProvider, then calls initView and loadData in that
 * order. The home button finishes the activity.
 */
package com.api.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Activity whose binding and view model come from its type arguments. */
abstract class BaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = typeArguments()
        // args[0] must be a concrete class with a static inflate(LayoutInflater); a type variable
        // in its place fails the cast.
        binding = (args[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(args[1] as Class<VM>)
        initView(savedInstanceState)
        loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Walks up past generated subclasses (e.g. Hilt_*) to the BaseActivity<VB, VM> declaration.
    private fun typeArguments(): Array<java.lang.reflect.Type> {
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            // A class chain that never reaches BaseActivity with concrete arguments ends at
            // Object, whose null superclass makes the loop throw.
            if (type is ParameterizedType && type.rawType == BaseActivity::class.java) {
                return type.actualTypeArguments
            }
            cls = cls.superclass
        }
    }
}
