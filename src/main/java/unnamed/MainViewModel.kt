package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's view model: it runs the app's startup, and the splash stays until that ends.
 */
class MainViewModel : ViewModel() {
    @JvmField
    val loading = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // A failed start is reported inside start, so the splash goes either way.
            AppContext.start()
            loading.value = false
        }
    }
}
