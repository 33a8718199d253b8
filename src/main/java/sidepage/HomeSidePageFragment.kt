package sidepage

import androidx.fragment.app.Fragment

/** The home page's side page (sidebar). */
open class HomeSidePageFragment : Fragment()
