/*
 * Immutable value pairing paragraph intrinsics with a start and end index, with field-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this != obj) {
            if (obj instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) obj;
                // Intrinsics are compared by reference, not by equals. Two records match only when
                // they share the same intrinsics object and both indices.
                if (this.intrinsics != other.intrinsics || this.startIndex != other.startIndex || this.endIndex != other.endIndex) {
                    same = false;
                }
                return same;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (intrinsics hash * 31 + start) * 31 + end. For example, hash 1, start 2 and end
        // 3 give 1026.
        return Integer.hashCode(this.endIndex) + (this.intrinsics.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        builder.append(this.intrinsics);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        return builder.append(this.endIndex).append(')').toString();
    }
}
