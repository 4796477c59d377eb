// Stands in for the monetization library's base screen (non-generic; the app tests `is` against it).
package com.monetizationlib.data.base.view

import androidx.fragment.app.Fragment

open class BaseViewModelFragment : Fragment()
