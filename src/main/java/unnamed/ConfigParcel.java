/*
 * An immutable Parcelable record of five int and boolean settings. It is written as one tagged
 * object: field ids 1 to 5 each get a 4-byte int payload, and booleans are written as 1 or 0.
 * Reading is done by the creator, whose field order has to match the ids written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends ParcelBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator(9);
    public final int mode;
    public final boolean enabled;
    public final boolean debug;
    public final int priority;
    public final int limit;

    public ConfigParcel(int mode, boolean enabled, boolean debug, int priority, int limit) {
        this.mode = mode;
        this.enabled = enabled;
        this.debug = debug;
        this.priority = priority;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to finishObjectHeader once all fields are written,
        // so the object header can be completed around them.
        int position = SupportUtils.beginObjectHeader(dest, 20293);
        // Each field starts with its id and a payload size of 4, which matches the single writeInt
        // that follows it.
        SupportUtils.writeHeader(dest, 1, 4);
        dest.writeInt(this.mode);
        SupportUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        SupportUtils.writeHeader(dest, 3, 4);
        dest.writeInt(this.debug ? 1 : 0);
        SupportUtils.writeHeader(dest, 4, 4);
        dest.writeInt(this.priority);
        SupportUtils.writeHeader(dest, 5, 4);
        dest.writeInt(this.limit);
        SupportUtils.finishObjectHeader(dest, position);
    }
}
