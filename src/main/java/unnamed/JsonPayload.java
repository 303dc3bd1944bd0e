/*
 * A JSONObject subtype that adds no members, giving these payloads a type of their own.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
