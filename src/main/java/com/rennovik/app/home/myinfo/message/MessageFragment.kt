package com.rennovik.app.home.myinfo.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ProjectWarrantyTabsBinding
import app.dependency.HiltMessageFragmentBase
import app.dispatch2.DispatchingListener
import app.ui.ClickDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getUserPreferences

/**
 * The message inbox: messages about my projects (as their creator) and messages to creators of
 * projects I backed, one MessageListFragment a tab.
 */
class MessageFragment : HiltMessageFragmentBase<ProjectWarrantyTabsBinding>(R.layout.fragment_message) {

    override fun initViews() {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = MessageListFragment().apply {
                arguments = Bundle().apply { putString("ExtraParameterTab", if (position == 0) "CREATOR" else "USER") }
            }
        }
        // a backer has no projects of its own: its inbox opens on the messages to creators
        if (!requireActivity().getUserPreferences().getBoolean("IS_CREATOR", false)) binding.pager.setCurrentItem(1, false)
        TabLayoutMediator(binding.tabLayout, binding.pager, DispatchingListener(this)).attach()
        binding.headerLayout.setOnClickListener { binding.pager.currentItem = 0 }
        binding.contentLayout.setOnClickListener(ClickDispatcher(this))
    }
}
