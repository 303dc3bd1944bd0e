/*
 * Builds a loader from four sources each time zzb is called, choosing the class and argument order
 * by kind. Holders are read through their instance field, while providers are asked again with zzb
 * on every call. The first constructor fixes kind at 1; the second takes any kind.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory3 implements BindingFactory {
    public final int kind;
    public final InstanceHolder contextSource;
    public final InstanceProvider configSource;
    public final InstanceProvider epSource;
    public final InstanceHolder optionsSource;

    /**
     * Its parameter order (context, config, options, endpoint) differs from the other
     * constructor's, so callers must match the order to the overload they use.
     */
    public ProviderFactory3(InstanceHolder contextHolder, InstanceProvider configProvider, InstanceHolder optionsHolder, InstanceProvider epProvider) {
        this.kind = 1;
        this.contextSource = contextHolder;
        this.configSource = configProvider;
        this.optionsSource = optionsHolder;
        this.epSource = epProvider;
    }

    @Override
    public final Object zzb() {
        switch (this.kind) {
            // Kind 0 is the only case that casts epSource to AdEndpoint and builds an
            // AdConfigLoader.
            case 0: {
                Context context = (Context) this.contextSource.instance;
                AdConfig config = (AdConfig) this.configSource.zzb();
                AdEndpoint endpoint = (AdEndpoint) this.epSource.zzb();
                AdOptions options = (AdOptions) this.optionsSource.instance;
                return new AdConfigLoader(context, config, endpoint, options);
            }
            // Kinds 1 and the default both build AdOptionsLoader, differing only in whether
            // options or client comes third. That order selects a different constructor.
            case 1: {
                Context context = (Context) this.contextSource.instance;
                AdConfig config = (AdConfig) this.configSource.zzb();
                AdOptions options = (AdOptions) this.optionsSource.instance;
                AdEndpointClient client = (AdEndpointClient) this.epSource.zzb();
                return new AdOptionsLoader(context, config, options, client);
            }
            // Any kind other than 0 or 1, such as 2, lands here.
            default: {
                Context context = (Context) this.contextSource.instance;
                AdConfig config = (AdConfig) this.configSource.zzb();
                AdEndpointClient client = (AdEndpointClient) this.epSource.zzb();
                AdOptions options = (AdOptions) this.optionsSource.instance;
                return new AdOptionsLoader(context, config, client, options);
            }
        }
    }

    /**
     * Its order is kind, config, endpoint, context, options.
     */
    public ProviderFactory3(int i, InstanceProvider configProvider, InstanceProvider epProvider, InstanceHolder contextHolder, InstanceHolder optionsHolder) {
        this.kind = i;
        this.contextSource = contextHolder;
        this.configSource = configProvider;
        this.epSource = epProvider;
        this.optionsSource = optionsHolder;
    }
}
