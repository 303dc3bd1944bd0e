/*
 * Builder over a PrefsProto message: isActive() reads the held instance directly, while each
 * setter calls copyOnWrite() before changing the active flag or level.
 */
package unnamed;

public final class PrefsWrapper extends GeneratedBuilderBase {
    public final boolean isActive() {
        return ((PrefsProto) this.instance).getActive();
    }

    public final void setActive(boolean active) {
        copyOnWrite();
        ((PrefsProto) this.instance).setActive(active);
    }

    public final void setLevel(int level) {
        copyOnWrite();
        ((PrefsProto) this.instance).setLevel(level);
    }

    public PrefsWrapper(ProtoMessageLite protoMessageLite) {
        super(protoMessageLite);
    }
}
