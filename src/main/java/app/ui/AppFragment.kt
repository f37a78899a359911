/*
 * Declares an open Fragment subclass with no members, so subclasses inherit Fragment behaviour
 * unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment

open class AppFragment : Fragment() {
}
