package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The main activity's lazy initializer. Id 2 is the main view model, kept in the activity's store
 * so it outlives a configuration change.
 */
class ActivityLambda(private val id: Int, private val activity: ComponentActivity) : () -> Any? {

    override fun invoke(): Any? = ViewModelProvider(activity)[MainViewModel::class.java]
}
