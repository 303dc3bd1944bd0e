/*
 * Bundles the ten listener sets passed to ListenerBundle and keeps the video listener set in a
 * separate field, so finishing the response notifies that set's listeners.
 */
package unnamed;

public final class SignalsResponse extends ListenerBundle {
    /**
     * The same set is passed ninth to ListenerBundle; onFinish notifies only this one.
     */
    public final VideoListenerSet signalsCallback;

    public SignalsResponse(EventListenerSet assetsValidator, LoadListenerSet mediaPreloader, ClickListenerSet closeButtonController,
                           ImpressionListenerSet feedbackController, AppEventListenerSet promoVideoController, MetadataListenerSet jsInterface, OverlayListenerAdapter assets,
                           PaidEventListenerSet nativeAdMetrics, VideoListenerSet signalsCallback, ControllerListenerSet clientController) {
        super(assetsValidator, mediaPreloader, closeButtonController, feedbackController,
                promoVideoController, jsInterface, assets, nativeAdMetrics, signalsCallback,
                clientController);
        this.signalsCallback = signalsCallback;
    }

    @Override
    public final void onFinish() {
        this.signalsCallback.notifyListeners();
    }
}
