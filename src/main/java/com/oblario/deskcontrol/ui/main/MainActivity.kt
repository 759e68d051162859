/*
 * Hosts the three bottom-bar tabs for one Bluetooth device and user mode, both read from the
 * launching intent. onCreate starts the connection through a view model, then selects a starting
 * tab through the navigation bar. The bar's click callback leads into onNavigationClick and
 * replaceFragment. Fragments stay in the fragment manager, tagged by class name, and are switched
 * by hiding and showing rather than replacing, so each tab keeps its state. Back presses go first
 * to the visible fragment.
 */
package com.oblario.deskcontrol.ui.main

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.base.BackPressedListener
import com.oblario.deskcontrol.databinding.MainActivityBinding
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.ui.main.control.ControlFragment
import com.oblario.deskcontrol.ui.main.more.MoreFragment
import com.oblario.deskcontrol.ui.main.you.YouFragment
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra

class MainActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_USER_MODE = "extra_user_mode"

        /**
         * Builds the launch intent whose extras this activity reads; the mode travels as its enum
         * name and is parsed back by userMode.
         */
        fun getIntent(context: Context, device: BluetoothDevice, userMode: UserMode) =
                Intent(context, MainActivity::class.java).apply {
                    putExtra(EXTRA_DEVICE, device)
                    putExtra(EXTRA_USER_MODE, userMode.name)
                }
    }

    private val binding by bindingProvider<MainActivityBinding>(R.layout.main_activity, BR.inflatable to this)

    private val device by lazyParcelableExtra<BluetoothDevice>(EXTRA_DEVICE)

    /**
     * Throws if the extra is missing or is not a UserMode name, so the activity must be started
     * with both extras set, as getIntent does.
     */
    private val userMode by lazy { UserMode.valueOf(intent.extras!!.getString(EXTRA_USER_MODE)!!) }

    private val connectionModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ConnectionViewModel(App.instance) as T
        }
        val canonicalName = ConnectionViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the canonical name plus a colon, so the model is kept in this activity's
        // ViewModelStore under that key and the same instance comes back after re-creation.
        ViewModelProvider(this, factory).get("$canonicalName:", ConnectionViewModel::class.java)
    }

    /**
     * Reuses a fragment the manager restored after re-creation, found by the tag replaceFragment
     * adds it with, so no second copy is created.
     */
    private val controlFragment by lazy {
        supportFragmentManager.findFragmentByTag(ControlFragment::class.java.name) as? ControlFragment
                ?: ControlFragment.newInstance(device = device)
    }
    private val youFragment by lazy {
        supportFragmentManager.findFragmentByTag(YouFragment::class.java.name) as? YouFragment
                ?: YouFragment.newInstance(device = device)
    }
    private val moreFragment by lazy {
        supportFragmentManager.findFragmentByTag(MoreFragment::class.java.name) as? MoreFragment
                ?: MoreFragment.newInstance(device = device)
    }

    val navigationInflatable = MainBottomNavigationInflatable(this) { onNavigationClick(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs in every onCreate, so after re-creation the retained view model receives connect
        // again.
        connectionModel.connect(device, userMode)
        // Selects YOU as the starting tab, or the tab shown before re-creation, which both
        // highlights it and adds or shows its fragment.
        val shownFragment = supportFragmentManager.fragments.find { !it.isHidden }
        navigationInflatable.onNavigationClick(when (shownFragment) {
            is ControlFragment -> MainNavigation.CONTROL
            is MoreFragment -> MainNavigation.MORE
            else -> MainNavigation.YOU
        })
    }

    override fun onResume() {
        super.onResume()
        // Binds again on every resume, not only the first.
        connectionModel.bindToConnectionService()
    }

    private fun onNavigationClick(navigation: MainNavigation) {
        return when (navigation) {
            MainNavigation.CONTROL -> replaceFragment(controlFragment)
            MainNavigation.YOU -> replaceFragment(youFragment)
            MainNavigation.MORE -> replaceFragment(moreFragment)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Skips a tab that is already on screen, so tapping the current tab runs no transaction.
        if(fragment.isVisible)
            return

        val transaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)

        // Hides every fragment, the target included; the show below undoes that for the target
        // within the same transaction.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }

        if (supportFragmentManager.fragments.contains(fragment))
            transaction.show(fragment)
        else
            transaction.add(R.id.fragment_container, fragment, fragment.javaClass.name)

        transaction.commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.find { it.isVisible }

        fragment?.let {
            // A visible fragment that handles back and returns true consumes the press.
            if (it is BackPressedListener && it.onBackPressed())
                return
        }

        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }
}
