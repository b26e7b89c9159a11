/*
 * Converts GregorianCalendar to and from JSON strings in DateFormatHelper's date-time pattern,
 * using the device's default locale both ways. read logs and returns null when the token is not a
 * parsable string, and write emits JSON null for a null calendar. Each call builds a new
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package us.obvetra.app.core.helpers.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import logging.Logger;
import utils.DateFormatHelper;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Reads and writes a calendar as a "yyyy-MM-dd HH:mm:ss" string.
 */
public class GsonCalendarTypeAdapter extends TypeAdapter<GregorianCalendar> {
  @Override public GregorianCalendar read(JsonReader in) {
    DateFormat df = new SimpleDateFormat(DateFormatHelper.DATE_TIME_PATTERN, Locale.getDefault());
    try {
      Date date = df.parse(in.nextString());
      GregorianCalendar gc = new GregorianCalendar();
      gc.setTime(date);
      return gc;
    } catch (Exception e) {
      Logger.logError(e);
      return null;
    }
  }

  @Override public void write(JsonWriter out, GregorianCalendar value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.value(new SimpleDateFormat(DateFormatHelper.DATE_TIME_PATTERN, Locale.getDefault()).format(value.getTime()));
  }
}
