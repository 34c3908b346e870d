package org.colos.ejs.library.utils;

/**
 * Stand-in for the simulation library's class of this name: a page of information, with its title,
 * written for one locale.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String page;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String page, String title) {
    this.localeItem = localeItem;
    this.page = page;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getPage() { return page; }

  public String getTitle() { return title; }
}
