/*
 * Builder that starts from ConfigSessionMessage's default instance and sets its config entry,
 * calling copyOnWrite before the change.
 */
package unnamed;

public final class ConfigSession extends ProtoBuilderLite {

  public ConfigSession() {
    super(ConfigSessionMessage.getDefaultInstance());
  }

  public final void setConfig(ConfigEntry config) {
    copyOnWrite();
    ((ConfigSessionMessage) instance).setConfig(config);
  }
}
