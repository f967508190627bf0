package contract

import androidx.viewbinding.ViewBinding

/**
 * The department-store screen as its parts see it: the binding of the list layout it shows.
 */
interface DepartmentStoreView {
    var binding: ViewBinding?
}
