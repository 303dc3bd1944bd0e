/*
 * Runs one measurement-service call, with a mode fixed by the constructor. Mode 0 sets a user
 * property from the wrapped payload, using the task's timestamp. Mode 1 requests user properties
 * and hands them to the BundleReceiver held in payload. On cancel only mode 1 acts, delivering
 * null to that receiver so it still gets an answer.
 */
package unnamed;

import java.util.Objects;

public final class UserPropertyTask extends ServiceTask {
    public final int mode;
    public final MeasurementClient owner;
    public final String namespace;
    public final String name;
    public final Object payload;
    public final boolean flag;

    public UserPropertyTask(MeasurementClient client, String str, String str2, Object obj, boolean z) {
        super(client, true);
        this.mode = 0;
        this.namespace = str;
        this.name = str2;
        this.payload = obj;
        this.flag = z;
        // The null check runs after super has already received the client, so a null client fails
        // here only if the superclass constructor accepted it.
        Objects.requireNonNull(client);
        this.owner = client;
    }

    @Override
    public final void execute() {
        MeasurementService service;
        switch (this.mode) {
            case 0:
                service = this.owner.service;
                // The service is read from the client when the task runs, not at construction, and
                // is checked before the call.
                Checks.ensureNotNull(service);
                service.setUserProperty(this.namespace, this.name, new WrappedValue(this.payload), this.flag, this.timestamp);
                return;
            default:
                MeasurementService service2 = this.owner.service;
                Checks.ensureNotNull(service2);
                service2.getUserProperties(this.namespace, this.name, this.flag, (BundleReceiver) this.payload);
                return;
        }
    }

    @Override
    public void cancel() {
        int i = this.mode;
        switch (i) {
            case 1:
                ((BundleReceiver) this.payload).deliver(null);
                return;
            default:
                return;
        }
    }

    /**
     * The mode 1 constructor stores the receiver in payload, which execute and cancel both cast
     * back to BundleReceiver.
     */
    public UserPropertyTask(MeasurementClient client, String str, String str2, boolean z, BundleReceiver receiver) {
        super(client, true);
        this.mode = 1;
        this.namespace = str;
        this.name = str2;
        this.flag = z;
        this.payload = receiver;
        Objects.requireNonNull(client);
        this.owner = client;
    }
}
