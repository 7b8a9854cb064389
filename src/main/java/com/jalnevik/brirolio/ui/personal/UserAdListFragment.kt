/*
 * Shows the active ads of the user whose id this fragment was created with, but only once the
 * activity's PersonalViewModel holds a profile. Each profile emission builds a new adapter from
 * that profile and starts collecting the first page. The grouped lists in the response are merged
 * into one list for the adapter.
 */
package com.jalnevik.brirolio.ui.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTrustBinding
import com.google.gson.Gson
import com.jalnevik.brirolio.bean.user.UserProfileBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import kotlinx.coroutines.launch

/** Another user's active ads (the ads tab of [PersonalActivity]), grouped by type by [UserAdListAdapter]. */
class UserAdListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrustBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept only as a local, because all later work happens in lambdas that
        // capture it.
        val binding = FragmentTrustBinding.bind(view)
        val viewModel = ViewModelProvider(requireActivity())[PersonalViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The group titles name the page's user: the list is made once the page has the profile.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            val adapter = UserAdListAdapter(Gson().run { fromJson(toJsonTree(profile.user), UserProfileBean::class.java) })
            // Each profile emission replaces the adapter. It is built from a UserProfileBean that
            // Gson copies from profile.user through a JSON tree, matching fields by name.
            binding.recyclerView.adapter = adapter
            viewLifecycleOwner.lifecycleScope.launch {
                // Only the first PAGE_SIZE ads are asked for. The !! relies on newInstance always
                // storing the id, and the collection is cancelled with the view lifecycle.
                viewModel.requestUserAdvertisementList(requireArguments().getString(ARG_USER_ID)!!, 0, PAGE_SIZE).collect {
                    // The body maps groups to lists, and flatten joins them in map order. A null
                    // body gives an empty list, and any other kind of response leaves the adapter
                    // as it is.
                    if (it is ApiSuccessResponse) adapter.updateAds(it.data?.values?.flatten() ?: emptyList())
                }
            }
        }
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val PAGE_SIZE = 50

        fun newInstance(userId: String): UserAdListFragment =
            UserAdListFragment().apply { arguments = Bundle().apply { putString(ARG_USER_ID, userId) } }
    }
}
