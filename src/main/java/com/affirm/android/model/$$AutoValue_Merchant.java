/*
 * Holds a merchant's public API key, confirmation and cancel URLs, name, VCN flag, platform string
 * and card auth window as immutable values, with a builder and value-based equals, hashCode and
 * toString. The platform value is stored in a field named caas. Every path in and out of it (the
 * builder's platform setter, the platform accessor, equals, hashCode and toString) goes through
 * that one field, so a rename on one side must be matched on all the others.
 */
package com.affirm.android.model;

/**
 * Written by hand in place of AutoValue's generated half of Merchant: the values, their accessors,
 * equals/hashCode/toString, and the builder.
 */
abstract class $$AutoValue_Merchant extends Merchant {

  private final String publicApiKey;
  private final String userConfirmationUrl;
  private final String userCancelUrl;
  private final String name;
  private final Boolean useVcn;
  /**
   * Backs platform(); no accessor is named caas.
   */
  private final String caas;
  private final Integer cardAuthWindow;

  /**
   * Arguments are positional: caas comes sixth, between useVcn and cardAuthWindow, matching the
   * order of the build() call below.
   */
  $$AutoValue_Merchant(
      String publicApiKey,
      String userConfirmationUrl,
      String userCancelUrl,
      String name,
      Boolean useVcn,
      String caas,
      Integer cardAuthWindow) {
    this.publicApiKey = publicApiKey;
    this.userConfirmationUrl = userConfirmationUrl;
    this.userCancelUrl = userCancelUrl;
    this.name = name;
    this.useVcn = useVcn;
    this.caas = caas;
    this.cardAuthWindow = cardAuthWindow;
  }

  @Override
  public String publicApiKey() {
    return publicApiKey;
  }

  @Override
  public String userConfirmationUrl() {
    return userConfirmationUrl;
  }

  @Override
  public String userCancelUrl() {
    return userCancelUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Boolean useVcn() {
    return useVcn;
  }

  /**
   * Returns the caas field under the name platform.
   */
  @Override
  public String platform() {
    return caas;
  }

  @Override
  public Integer cardAuthWindow() {
    return cardAuthWindow;
  }

  /**
   * Compares against any Merchant through its accessors. The caas field is matched against
   * that.platform(), which reads the same field on another instance of this class. Nulls equal
   * only nulls, and Boolean and Integer are compared with equals, so two separately boxed true
   * values match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Merchant) {
      Merchant that = (Merchant) o;
      return ((this.publicApiKey == null) ? (that.publicApiKey() == null) : this.publicApiKey.equals(that.publicApiKey()))
          && ((this.userConfirmationUrl == null) ? (that.userConfirmationUrl() == null) : this.userConfirmationUrl.equals(that.userConfirmationUrl()))
          && ((this.userCancelUrl == null) ? (that.userCancelUrl() == null) : this.userCancelUrl.equals(that.userCancelUrl()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.useVcn == null) ? (that.useVcn() == null) : this.useVcn.equals(that.useVcn()))
          && ((this.caas == null) ? (that.platform() == null) : this.caas.equals(that.platform()))
          && ((this.cardAuthWindow == null) ? (that.cardAuthWindow() == null) : this.cardAuthWindow.equals(that.cardAuthWindow()));
    }
    return false;
  }

  /**
   * Seven rounds, in declaration order, of multiplying by 1000003 and then XORing in the field's
   * hash, using 0 for null. useVcn contributes Boolean.hashCode, which differs for true and false,
   * and cardAuthWindow contributes its own int value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (publicApiKey == null) ? 0 : publicApiKey.hashCode();
    h *= 1000003;
    h ^= (userConfirmationUrl == null) ? 0 : userConfirmationUrl.hashCode();
    h *= 1000003;
    h ^= (userCancelUrl == null) ? 0 : userCancelUrl.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (useVcn == null) ? 0 : useVcn.hashCode();
    h *= 1000003;
    h ^= (caas == null) ? 0 : caas.hashCode();
    h *= 1000003;
    h ^= (cardAuthWindow == null) ? 0 : cardAuthWindow.hashCode();
    return h;
  }

  /**
   * Labels the caas value as platform, so the printed key matches the accessor rather than the
   * field.
   */
  @Override
  public String toString() {
    return "Merchant{"
         + "publicApiKey=" + publicApiKey + ", "
         + "userConfirmationUrl=" + userConfirmationUrl + ", "
         + "userCancelUrl=" + userCancelUrl + ", "
         + "name=" + name + ", "
         + "useVcn=" + useVcn + ", "
         + "platform=" + caas + ", "
         + "cardAuthWindow=" + cardAuthWindow
        + "}";
  }

  /**
   * Holds pending values until build() is called; each setter overwrites the previous value and
   * returns this. Unlike the Discount and Item builders, this one overrides build() rather than
   * autoBuild().
   */
  static final class Builder extends Merchant.Builder {
    private String publicApiKey;
    private String userConfirmationUrl;
    private String userCancelUrl;
    private String name;
    private Boolean useVcn;
    private String caas;
    private Integer cardAuthWindow;

    @Override
    public Merchant.Builder publicApiKey(String publicApiKey) {
      this.publicApiKey = publicApiKey;
      return this;
    }

    @Override
    public Merchant.Builder userConfirmationUrl(String userConfirmationUrl) {
      this.userConfirmationUrl = userConfirmationUrl;
      return this;
    }

    @Override
    public Merchant.Builder userCancelUrl(String userCancelUrl) {
      this.userCancelUrl = userCancelUrl;
      return this;
    }

    @Override
    public Merchant.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Merchant.Builder useVcn(Boolean useVcn) {
      this.useVcn = useVcn;
      return this;
    }

    /**
     * Stores the value into caas; the parameter is named caas even though the setter is named
     * platform.
     */
    @Override
    public Merchant.Builder platform(String caas) {
      this.caas = caas;
      return this;
    }

    @Override
    public Merchant.Builder cardAuthWindow(Integer cardAuthWindow) {
      this.cardAuthWindow = cardAuthWindow;
      return this;
    }

    /**
     * No validation: any value left unset, including useVcn and cardAuthWindow, reaches the
     * constructor as null.
     */
    @Override
    public Merchant build() {
      return new AutoValue_Merchant(
          this.publicApiKey,
          this.userConfirmationUrl,
          this.userCancelUrl,
          this.name,
          this.useVcn,
          this.caas,
          this.cardAuthWindow);
    }
  }
}
