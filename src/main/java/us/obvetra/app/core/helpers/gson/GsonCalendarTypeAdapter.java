package us.obvetra.app.core.helpers.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import logging.Logger;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * read accepts only a "yyyy-MM-dd HH:mm:ss" string. The object that write produces would fail in
 * read and come back as null.
 */
public class GsonCalendarTypeAdapter extends TypeAdapter<GregorianCalendar> {
  @Override public GregorianCalendar read(JsonReader in) {
    // Parsed in the device's default locale and time zone.
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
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
    out.beginObject();
    out.name("year");
    out.value(value.get(Calendar.YEAR));
    out.name("month");
    // Calendar.MONTH is zero-based, so January is written as 0.
    out.value(value.get(Calendar.MONTH));
    out.name("dayOfMonth");
    out.value(value.get(Calendar.DAY_OF_MONTH));
    out.name("hourOfDay");
    out.value(value.get(Calendar.HOUR_OF_DAY));
    out.name("minute");
    out.value(value.get(Calendar.MINUTE));
    out.name("second");
    out.value(value.get(Calendar.SECOND));
    out.endObject();
  }
}
