/*
 * Checks the packaged resources in target/app.ap_ against the generated BuildConfig and R
 * constants by running aapt2 on the package and searching its text output.
 */
package com.GallaVan.OhMonster;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class PackageTest {
  private static String dump(String what) throws Exception {
    Process aapt2 = new ProcessBuilder("aapt2", "dump", what, "target/app.ap_").start();
    // The "\\A" delimiter makes next() return the whole output as one token; empty output throws
    // NoSuchElementException.
    return new Scanner(aapt2.getInputStream()).useDelimiter("\\A").next();
  }

  @Test
  public void packageIsBuildConfigs() throws Exception {
    assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
        + "' versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Dots become underscores so dotted resource names match R field names.
    String resources = dump("resources").replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Static fields, so getInt(null); e.g. 0x7f010000 in R.string.app_name gives "resource
        // 0x7f010000 string/app_name".
        String line = String.format("resource 0x%08x %s/%s",
            field.getInt(null), type.getSimpleName(), field.getName());
        assertTrue(line, resources.contains(line));
      }
    }
  }
}
