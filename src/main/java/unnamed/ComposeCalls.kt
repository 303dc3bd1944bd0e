package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Compose calls that Java cannot make by name: Updater is a value class, and the JVM names of
 * functions taking Dp, Role or Color are mangled.
 */
object ComposeCalls {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** The radio-button role, because each selectable row is one choice of a radio group. */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, onClick: () -> Unit) =
        modifier.selectable(selected, role = Role.RadioButton, onClick = onClick)

    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier) = Text(text, modifier)
}
