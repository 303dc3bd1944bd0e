package unnamed

import android.app.Activity
import app.elrovan.App
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Updates the consent information and loads the consent form when it is required.
 */
internal class ConsentFormLoader(app: App) {

  /** Consent Information loader instance. */
  private val loader: ConsentInformation = UserMessagingPlatform.getConsentInformation(app)

  private val loading = AtomicBoolean(false)

  /**
   * Requests a consent information update and then loads and shows the consent form if it is
   * required.
   *
   * Returns the [FormError] of the failed step, or `null` on success.
   */
  suspend fun requestForm(
    activity: Activity,
    tagForUnderAgeOfConsent: Boolean,
  ): FormError? {
    // Either callback resumes with null on success or with the update error.
    val updateError = suspendCancellableCoroutine<FormError?> { continuation ->
      val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
        .build()
      loader.requestConsentInfoUpdate(
        activity,
        params,
        { continuation.resume(null) },
        { error -> continuation.resume(error) },
      )
    }
    // The form is not loaded when the consent information update failed.
    if (updateError != null) {
      return updateError
    }
    // The callback's error is returned as the result, null meaning no failure.
    return suspendCancellableCoroutine { continuation ->
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
        continuation.resume(error)
      }
    }
  }
}
