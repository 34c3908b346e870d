package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for the simulation library's class of this name: a locale, or the default one, that
 * pages of information are written for.
 */
public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(null);

  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * "_default_" gives the default item, a locale that Java knows ("es", "en_US") gives its item,
   * anything else null.
   */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT_ITEM;
    if (name == null) return null;
    String[] parts = name.split("_", 3);
    Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
