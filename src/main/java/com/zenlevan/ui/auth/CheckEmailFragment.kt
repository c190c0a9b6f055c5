/*
 * Declares the check-email screen and adds nothing to the library base fragment.
 */
package com.zenlevan.ui.auth

import tech.torravel.fitapps_loginflow.ui.fragments.BaseCheckEmailFragment

class CheckEmailFragment : BaseCheckEmailFragment()
