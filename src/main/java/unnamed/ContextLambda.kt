package unnamed

import app.elrovan.App
import org.koin.core.KoinApplication

/**
 * The application's two startup lambdas: id 0 hands out the application as the context, id 1
 * configures the container with the application's own registry.
 */
class ContextLambda(private val app: App, private val id: Int) : () -> Any?, (KoinApplication) -> Any? {

    override fun invoke(): Any? = app

    override fun invoke(starter: KoinApplication): Any? = starter.modules(app.appContainer)
}
