/*
 * Value object with final fields for a user, a URL string, a widget, an account-type byte and a
 * premium expiry, read from or written to a table-based binary buffer. The byte-array constructor
 * walks the root table and looks up each field by the number passed to fieldOffset: 4 user, 6
 * wsUrl, 8 accountType, 10 widget, 12 premiumExpiresAt. A zero result is treated as an absent
 * field. serialize writes the same fields back through a FlatBufferBuilder, while equals, hashCode
 * and toString cover all five fields.
 */
package unnamed;

import java.util.Objects;

public final class ConfigFbs extends FlatBufferObject {
    public static final SharedCompanion Companion = new SharedCompanion(16);
    public final UserInfo user;
    public final String wsUrl;
    public final WidgetInfo widget;
    public final byte accountType;
    public final long premiumExpiresAt;

    public ConfigFbs(byte[] bytes) {
        ByteArrayBuffer buffer = new ByteArrayBuffer(bytes);
        FlatTable table = new TableRef(1);
        // the root table offset is stored at the buffer position
        table.init(buffer.readInt(buffer.position) + buffer.position, buffer);
        Object userCompanion = UserInfo.Companion;
        TableRef userTable = new TableRef(1);
        // A zero from fieldOffset means the field is absent; userTable then becomes null and the
        // requireNonNull below throws NullPointerException, so a buffer without a user fails.
        int userField = table.fieldOffset(4);
        TableRef widgetTable = null;
        if (userField != 0) {
            // The nested table's offset comes from indirect at the field's absolute position, its
            // slot offset plus table.position, and is bound to the same buffer.
            int offset = table.indirect(userField + table.position);
            ByteArrayBuffer tableBuffer = (ByteArrayBuffer) table.buffer;
            userTable.init(offset, tableBuffer);
        } else {
            userTable = null;
        }
        UserInfo userInfo = new UserInfo(Objects.requireNonNull(userTable));
        int urlField = table.fieldOffset(6);
        String url;
        // An absent URL leaves wsUrl null rather than failing.
        if (urlField != 0) {
            url = table.readString(urlField + table.position);
        } else {
            url = null;
        }
        Object widgetCompanion = WidgetInfo.Companion;
        TableRef candidateTable = new TableRef(1);
        int widgetField = table.fieldOffset(10);
        // widgetTable stays null unless the field exists, so, as with the user, a missing widget
        // makes requireNonNull throw.
        if (widgetField != 0) {
            int offset = table.indirect(widgetField + table.position);
            ByteArrayBuffer tableBuffer = (ByteArrayBuffer) table.buffer;
            candidateTable.init(offset, tableBuffer);
            widgetTable = candidateTable;
        }
        WidgetInfo widgetInfo = new WidgetInfo(Objects.requireNonNull(widgetTable));
        int accountField = table.fieldOffset(8);
        byte type;
        // accountType is the raw byte at the field's position, and 0 when the field is absent.
        if (accountField != 0) {
            ByteArrayBuffer tableBuffer = (ByteArrayBuffer) table.buffer;
            int index = accountField + table.position;
            type = tableBuffer.bytes[index];
        } else {
            type = 0;
        }
        int expiryField = table.fieldOffset(12);
        long expiresAt;
        // The expiry is read as a long at the field's position, and is 0 when absent.
        if (expiryField != 0) {
            ByteArrayBuffer tableBuffer = (ByteArrayBuffer) table.buffer;
            expiresAt = tableBuffer.readLong(expiryField + table.position);
        } else {
            expiresAt = 0L;
        }
        this.user = userInfo;
        this.wsUrl = url;
        this.widget = widgetInfo;
        this.accountType = type;
        this.premiumExpiresAt = expiresAt;
    }

    /**
     * Each set mask bit keeps the source's value (bit 1 for user, bit 4 for widget), while a clear
     * bit takes the argument. For example, mask 4 uses the given user and keeps source.widget.
     * wsUrl, accountType and premiumExpiresAt always come from source.
     */
    public static ConfigFbs copy(ConfigFbs source, UserInfo user, WidgetInfo widget, int mask) {
        UserInfo newUser = (mask & 1) != 0 ? source.user : user;
        String wsUrl = source.wsUrl;
        WidgetInfo newWidget = (mask & 4) != 0 ? source.widget : widget;
        byte accountType = source.accountType;
        long premiumExpiresAt = source.premiumExpiresAt;
        return new ConfigFbs(newUser, wsUrl, newWidget, accountType, premiumExpiresAt);
    }

    @Override
    public final int serialize(FlatBufferBuilder builder) {
        // Go by the code, not the names: the local user holds the widget's serialized offset and
        // wsUrl holds the user's. The widget, the user and the string are all written before the
        // calls that take their offsets.
        int user = this.widget.serialize(builder);
        int wsUrl = this.user.serialize(builder);
        int offset = builder.e(this.wsUrl);
        builder.k(5);
        builder.c(0, wsUrl);
        builder.c(1, offset);
        builder.c(3, user);
        // A zero accountType is not written; the constructor reads an absent field as 0, so the
        // value comes back the same.
        if (this.accountType != 0) {
            builder.i(1, 0);
            ByteArrayBuffer target = builder.a;
            int index = --builder.b;
            target.bytes[index] = this.accountType;
            builder.j(2);
        }
        // Likewise, a zero expiry is skipped and reads back as 0L.
        if (this.premiumExpiresAt != 0) {
            builder.a(4, this.premiumExpiresAt);
        }
        return builder.f();
    }

    /**
     * Compares user, wsUrl, widget, accountType and premiumExpiresAt in that order, stopping at
     * the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigFbs)) {
            return false;
        }
        ConfigFbs this2 = (ConfigFbs) other;
        if (!Intrinsics.areEqual(this.user, this2.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wsUrl, this2.wsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widget, this2.widget)) {
            return false;
        }
        if (this.accountType != this2.accountType) {
            return false;
        }
        if (this.premiumExpiresAt != this2.premiumExpiresAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in order with multiplier 31; user.hashCode and widget.hashCode are
        // called directly, so both must be non-null here.
        int result = DataClassHelpers.hashString(this.user.hashCode() * 31, 31, this.wsUrl);
        int result2 = (this.widget.hashCode() + result) * 31;
        int result3 = (Byte.hashCode(this.accountType) + result2) * 31;
        return Long.hashCode(this.premiumExpiresAt) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConfigFbs(user=");
        stringBuilder.append(this.user);
        stringBuilder.append(", wsUrl=");
        stringBuilder.append(this.wsUrl);
        stringBuilder.append(", widget=");
        stringBuilder.append(this.widget);
        stringBuilder.append(", accountType=");
        stringBuilder.append(this.accountType);
        stringBuilder.append(", premiumExpiresAt=");
        return DataClassHelpers.appendClosing(this.premiumExpiresAt, ")", stringBuilder);
    }

    public ConfigFbs(UserInfo user, String wsUrl, WidgetInfo widget, byte accountType, long premiumExpiresAt) {
        this.user = user;
        this.wsUrl = wsUrl;
        this.widget = widget;
        this.accountType = accountType;
        this.premiumExpiresAt = premiumExpiresAt;
    }
}
