/*
 * An empty fragment whose companion factory builds an instance without arguments.
 */
package com.qualafen.prirelor.activities.login

import androidx.fragment.app.Fragment

class ExplorerSlideFragment : Fragment() {

    companion object {

        fun newInstance() = ExplorerSlideFragment()

    }


}
