/*
 * Pins generated resource ids, from this app and from a tracer library, to fixed values, so any
 * change to them fails.
 */
package ru.obvotro.alimenty;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceIdsTest {

  @Test
  public void resourceIdsKeepTheirValues() {
    assertEquals(2131886109, R.string.app_name);
    assertEquals(2131951629, R.style.AppTheme);
    assertEquals(2131820552, ru.ok.tracer.base.R.raw.ru_ok_tracer_keep);
  }
}
