package unnamed

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions of the app's registries, one set per id.
 */
class RegistryInitializer(private val id: Int) : (Module) -> Unit {

    override fun invoke(registry: Module) {
        when (id) {
            0 -> registry.single { ApiClient() }
            1 -> registry.single { RemoteSyncRepository(get()) }
            2 -> registry.single { AppContext.getPlatform()!! }
            // The application container: the context that AppContext.pending hands out.
            5 -> registry.single<Context> { AppContext.pending!!() as Context }
        }
    }
}

/** The app's registries, loaded into the container at start. */
object AppRegistries {
    @JvmField
    val primary: Module = module(false, RegistryInitializer(0))

    @JvmField
    val secondary: Module = module(false, RegistryInitializer(1))
}

/** The registry of the platform object. */
object PlatformRegistries {
    @JvmField
    val platform: Module = module(false, RegistryInitializer(2))
}
