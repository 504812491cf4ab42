package com.pelnemex.super16.extensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import viewbinding.FragmentViewBindingDelegate

@RunWith(RobolectricTestRunner::class)
class ViewBindingDelegateTest {

    class BoundFragment : Fragment() {
        val delegate = FragmentViewBindingDelegate(this) { view: View -> view as FrameLayout }
        val binding by delegate

        init {
            lifecycle.addObserver(ViewLifecycleObserver(delegate))
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun bindingIsDroppedWhenTheFragmentViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BoundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertSame(fragment.requireView(), fragment.binding)
        assertNotNull(fragment.delegate.binding)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(fragment.delegate.binding)
    }
}
