package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elrovan.R

/**
 * The main activity's Compose root. The app's own screens are not in the build, so it shows the
 * app's name and where its drawings appear.
 */
object MainContent {
    @JvmField
    val ROOT: @Composable () -> Unit = {
        MaterialTheme {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.main_hint))
            }
        }
    }
}
