/*
 * Holds one client's settings and converts them to and from two forms: a field-tagged stream read
 * and written through Protocol, and a JSONObject keyed by each FieldDesc's name. The stream reader
 * loops over tagged fields until it meets a type-0 marker, and write(Protocol) ends the struct
 * with writeFieldStop, so the two methods mirror each other. Both readers merge into the current
 * state, so a field that is absent keeps its default or its earlier value. Priority, retry delay
 * and timeout are always written, while the other settings are written only when non-null. sameAs
 * and equals compare every setting.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client configuration
 */
public class ClientConfig implements Codec {

  private static final StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * client name
   */
  public static final FieldDesc NAME_KEY = new FieldDesc("C668CA0B11AA762EBB76299A075C7B41", (byte) 11, 
        (short) 1, ProtocolSchema2.getInstance());

  /**
   * Shares its name string with MODE_DEFAULT_KEY and LABEL_DEFAULT_KEY and has type 0; only its
   * name is used, as the starting value of name.
   */
  private static final FieldDesc NAME_DEFAULT_KEY = new FieldDesc("448D6C18CF3D603FCEF8A757E0B67DC9", 
      (byte) 0, (short) 1, ProtocolSchema2.getInstance());

  /**
   * Starts from the default descriptor's name instead of null, so the null checks in hasName,
   * sameAs and both writes see the initial value as a real setting.
   */
  private String name = NAME_DEFAULT_KEY.getName();

  /**
   * client priority
   */
  public static final FieldDesc PRIORITY_KEY = new FieldDesc("D28334AC3E7F51C65DD734EC6AA3AD2D", (byte) 8, 
        (short) 2, ProtocolSchema2.getInstance());

  /**
   * Stays 0 unless a reader supplies field 2; it is compared and written whether or not it was
   * ever read.
   */
  private int priority = 0;

  /**
   * client configuration mode
   */
  public static final FieldDesc MODE_KEY = new FieldDesc("AB8B0D038ECA39D63C101DE2DAC3182E", (byte) 11, 
        (short) 3, ProtocolSchema2.getInstance());

  private static final FieldDesc MODE_DEFAULT_KEY = new FieldDesc("448D6C18CF3D603FCEF8A757E0B67DC9",
      (byte) 0, (short) 3, ProtocolSchema2.getInstance());

  private String mode = MODE_DEFAULT_KEY.getName();

  /**
   * client proxy
   */
  public static final FieldDesc PROXY_KEY = new FieldDesc("BEBF6EEB4C2BAF60560699F6E7896808", (byte) 12, 
        (short) 4, ProtocolSchema2.getInstance());

  /**
   * Null means no proxy: hasProxy reports false, sameAs treats two nulls as equal, and both
   * writers leave field 4 out.
   */
  private RecordList proxy;

  /**
   * retry delay.<br>
   * Default is 60
   */
  public static final FieldDesc RETRY_DELAY_KEY = new FieldDesc("744157B295D5B54DFBF5BC92D3D66CE9", (byte) 10, 
        (short) 5, ProtocolSchema2.getInstance());

  /**
   * Stays 60 when the input lacks field 5, and when the stream sends field 5 with a type other
   * than 10, because that value is skipped.
   */
  private long retryDelaySeconds = 60L;

  /**
   * timeout.<br>
   * Default is 120
   */
  public static final FieldDesc TIMEOUT_KEY = new FieldDesc("9631ABC44FEBD85128B66F7A2DFE6925", (byte) 10, 
        (short) 6, ProtocolSchema2.getInstance());

  /**
   * Stays 120 under the same rules as the retry delay, for field 6.
   */
  private long timeoutSeconds = 120L;

  /**
   * dimensions
   */
  public static final FieldDesc DIMENSIONS_KEY = new FieldDesc("ACF410937FF5CC694D2F8C937F9E2231", (byte) 12, 
        (short) 7, ProtocolSchema2.getInstance());

  private Dimensions dimensions;

  /**
   * label
   */
  public static final FieldDesc LABEL_KEY = new FieldDesc("8E97B3F3C28D521078A8CA26DAA17259", (byte) 11, 
        (short) 8, ProtocolSchema2.getInstance());

  private static final FieldDesc LABEL_DEFAULT_KEY = new FieldDesc("448D6C18CF3D603FCEF8A757E0B67DC9",
      (byte) 0, (short) 8, ProtocolSchema2.getInstance());

  private String label = LABEL_DEFAULT_KEY.getName();

  /**
   * list of hosts
   */
  public static final FieldDesc HOSTS_KEY = new FieldDesc("8FE4049D613B74EE0F002151A3483DCC", (byte) 15, 
        (short) 9, ProtocolSchema2.getInstance());

  /**
   * list of backup hosts
   */
  public static final FieldDesc BACKUP_HOSTS_KEY = new FieldDesc("6F91D34A426631266305BDBEEC9B6FFC", (byte) 15, 
        (short) 10, ProtocolSchema2.getInstance());

  /**
   * list of excluded hosts
   */
  public static final FieldDesc EXCLUDED_HOSTS_KEY = new FieldDesc("116C062695598FD8063F7189728EFAAB", (byte) 15, 
        (short) 11, ProtocolSchema2.getInstance());

  /**
   * Holds Strings, and the writers cast each element to String. Null means absent, while an empty
   * Vector is written as a zero-length list, so the two cases stay distinct on output.
   */
  private Vector hosts;

  private Vector backupHosts;

  private Vector excludedHosts;

  /**
   * Presence flags
   */
  private boolean[] presenceFlags = new boolean[3];

  /**
   * Empty, but called on all four conversion paths: after parsing in read(Protocol), before
   * parsing in read(JSONObject), and before output in both writes.
   */
  public void validate() throws ProtocolException {}

  /**
   * Returns the stored Vector itself, so a caller's changes to it appear in later writes and
   * comparisons.
   */
  public Vector getHosts() {
    return hosts;
  }

  public boolean hasProxy() {
    return proxy != null;
  }

  public RecordList getProxy() {
    return proxy;
  }

  /**
   * Index 2 tracks the timeout. Both readers set it when they supply a value, but no method shown
   * here reads the flags back.
   */
  public void setTimeoutPresent(boolean present) {
    presenceFlags[2] = present;
  }

  public long getTimeoutSeconds() {
    return timeoutSeconds;
  }

  public boolean hasDimensions() {
    return dimensions != null;
  }

  public long getRetryDelaySeconds() {
    return retryDelaySeconds;
  }
/**
   * Checks if two objects are equal
   * 
   * @return true if objects are equal, false otherwise
   */
  @Override
  public boolean equals(Object other) {
    // Null and objects of other classes give false; anything else is compared setting by setting
    // in sameAs.
    return (other == null) || !(other instanceof ClientConfig) ? false : sameAs((ClientConfig) other);
  }

  public boolean hasHosts() {
    return hosts != null;
  }

  /**
   * Read from a protocol
   * 
   * @param p Protocol
   * @throws ProtocolException on error
   */
  @Override
  public void read(Protocol p) throws ProtocolException {
    // Reads tagged fields until a type-0 header appears; that marker is what write(Protocol)
    // produces with writeFieldStop.
    p.readStructBegin();
    while (true) {
      FieldDesc fd = p.readFieldBegin();
      // field type 0 marks the end of the struct
      if (fd.type == 0) {
        break;
      }
      // A field is stored only when its id and type both match. For example, id 5 with type 10 and
      // value 30 sets retryDelaySeconds to 30 and marks it present, but id 5 arriving with type 11
      // is skipped and 60 remains.
      switch (fd.id) {
      case 0x1:
        if (fd.type == 11) {
          this.name = p.readString();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x2:
        if (fd.type == 8) {
          this.priority = p.readI32();
          this.setPriorityPresent(true);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x3:
        if (fd.type == 11) {
          this.mode = p.readString();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x4:
        if (fd.type == 12) {
          // Each field-4 occurrence builds a fresh RecordList, replacing any earlier proxy.
          this.proxy = new RecordList();
          this.proxy.read(p);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x5:
        if (fd.type == 10) {
          this.retryDelaySeconds = p.readI64();
          this.setRetryDelayPresent(true);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x6:
        if (fd.type == 10) {
          this.timeoutSeconds = p.readI64();
          this.setTimeoutPresent(true);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x7:
        if (fd.type == 12) {
          this.dimensions = new Dimensions();
          this.dimensions.read(p);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x8:
        if (fd.type == 11) {
          this.label = p.readString();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x9:
        if (fd.type == 15) {
          // The header gives the element count, so exactly that many strings are read. A repeated
          // field 9 replaces the earlier Vector, and the last one wins.
          ListHeader header = p.readListBegin();
          hosts = new Vector(header.size);
          for (int index = 0; index < header.size; index++) {
            String value = p.readString();
            hosts.addElement(value);
          }
          p.readListEnd();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0xA:
        if (fd.type == 15) {
          ListHeader header = p.readListBegin();
          backupHosts = new Vector(header.size);
          for (int index = 0; index < header.size; index++) {
            String value = p.readString();
            backupHosts.addElement(value);
          }
          p.readListEnd();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0xB:
        if (fd.type == 15) {
          ListHeader header = p.readListBegin();
          excludedHosts = new Vector(header.size);
          for (int index = 0; index < header.size; index++) {
            String value = p.readString();
            excludedHosts.addElement(value);
          }
          p.readListEnd();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      // Ids outside 1 to 11 are skipped by type, so the stream stays aligned on the next field
      // header.
      default:
        ProtocolUtil.skip(p, fd.type);
      }
      // Called after every field, whether it was stored or skipped, to keep begin and end calls
      // paired.
      p.readFieldEnd();
    }
    p.readStructEnd();
    validate();
  }

  /**
   * Read from a json object
   * 
   * @param j JSON Object
   * @throws ProtocolException on error
   */
  @Override
  public void read(JSONObject j) throws ProtocolException {
    // Only keys that are present are applied, so absent keys keep the current values. This reader
    // merges into the object rather than resetting it.
    this.validate();
    try {
      if (j.has(NAME_KEY.getName())) {
        this.name = j.optString(NAME_KEY.getName());
      }
      if (j.has(PRIORITY_KEY.getName())) {
        // org.json's optInt falls back to 0 when the value cannot be turned into an int.
        this.priority = j.optInt(PRIORITY_KEY.getName());
        this.setPriorityPresent(true);
      }
      if (j.has(MODE_KEY.getName())) {
        this.mode = j.optString(MODE_KEY.getName());
      }
      if (j.has(PROXY_KEY.getName())) {
        this.proxy = new RecordList();
        this.proxy.read(j.optJSONObject(PROXY_KEY.getName()));
      }
      if (j.has(RETRY_DELAY_KEY.getName())) {
        this.retryDelaySeconds = j.optLong(RETRY_DELAY_KEY.getName());
        this.setRetryDelayPresent(true);
      }
      if (j.has(TIMEOUT_KEY.getName())) {
        this.timeoutSeconds = j.optLong(TIMEOUT_KEY.getName());
        this.setTimeoutPresent(true);
      }
      if (j.has(DIMENSIONS_KEY.getName())) {
        this.dimensions = new Dimensions();
        this.dimensions.read(j.optJSONObject(DIMENSIONS_KEY.getName()));
      }
      if (j.has(LABEL_KEY.getName())) {
        this.label = j.optString(LABEL_KEY.getName());
      }
      if (j.has(HOSTS_KEY.getName())) {
        // optJSONArray returns null when the value is not a JSON array; the following length call
        // then throws, and the catch below turns that into a ProtocolException.
        JSONArray array = j.optJSONArray(HOSTS_KEY.getName());
        hosts = new Vector(array.length());
        for (int index = 0; index < array.length(); index++) {
          String value = array.optString(index);
          hosts.addElement(value);
        }
      }
      if (j.has(BACKUP_HOSTS_KEY.getName())) {
        JSONArray array = j.optJSONArray(BACKUP_HOSTS_KEY.getName());
        backupHosts = new Vector(array.length());
        for (int index = 0; index < array.length(); index++) {
          String value = array.optString(index);
          backupHosts.addElement(value);
        }
      }
      if (j.has(EXCLUDED_HOSTS_KEY.getName())) {
        JSONArray array = j.optJSONArray(EXCLUDED_HOSTS_KEY.getName());
        excludedHosts = new Vector(array.length());
        for (int index = 0; index < array.length(); index++) {
          String value = array.optString(index);
          excludedHosts.addElement(value);
        }
      }
    } catch (Exception ex) {
      // Any failure is wrapped in a ProtocolException, but the assignments made before the failing
      // key stay applied, so the object can be left partly updated.
      throw new ProtocolException(ex);
    }
  }

  /**
   * Index 0 tracks the priority and is set by both readers.
   */
  public void setPriorityPresent(boolean present) {
    presenceFlags[0] = present;
  }

  public boolean hasName() {
    return name != null;
  }

  /**
   * Nullable settings match when both are null or both are non-null and equal. Priority, retry
   * delay and timeout are compared by value alone, so a value read explicitly as 60 equals the
   * default 60.
   */
  public boolean sameAs(ClientConfig other) {
    if (other == null) {
      return false;
    }
    boolean thisHas = this.hasName();
    boolean otherHas = other.hasName();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.name.equals((other.name)))) {
      return false;
    }
    if (!(this.priority == other.priority)) {
      return false;
    }
    thisHas = this.hasMode();
    otherHas = other.hasMode();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.mode.equals(other.mode))) {
      return false;
    }
    thisHas = this.hasProxy();
    otherHas = other.hasProxy();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.proxy.isSameAs(other.proxy))) {
      return false;
    }
    if (!(this.retryDelaySeconds == other.retryDelaySeconds)) {
      return false;
    }
    if (!(this.timeoutSeconds == other.timeoutSeconds)) {
      return false;
    }
    thisHas = this.hasDimensions();
    otherHas = other.hasDimensions();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.dimensions.sameAs(other.dimensions))) {
      return false;
    }
    thisHas = this.hasLabel();
    otherHas = other.hasLabel();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.label.equals((other.label)))) {
      return false;
    }
    thisHas = this.hasHosts();
    otherHas = other.hasHosts();
    // Vector.equals compares elements in order, so the same hosts listed in a different order make
    // two configs unequal.
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.hosts.equals(other.hosts))) {
      return false;
    }
    thisHas = this.hasBackupHosts();
    otherHas = other.hasBackupHosts();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.backupHosts.equals(other.backupHosts))) {
      return false;
    }
    thisHas = this.hasExcludedHosts();
    otherHas = other.hasExcludedHosts();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.excludedHosts.equals(other.excludedHosts))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant is consistent with sameAs however the fields differ, and it places every instance
    // in the same hash bucket.
    return 0;
  }

  public boolean hasLabel() {
    return label != null;
  }

  public Dimensions getDimensions() {
    return dimensions;
  }

  public boolean hasExcludedHosts() {
    return excludedHosts != null;
  }

  public boolean hasBackupHosts() {
    return backupHosts != null;
  }

  /**
   * Write to a protocol
   * 
   * @param p Protocol
   * @exception ProtocolException on error
   */
  @Override
  public void write(Protocol p) throws ProtocolException {
    // Fields are written in id order. Nullable ones are written only when set, and the three
    // numeric ones are always written, even if no reader ever supplied them.
    this.validate();
    p.writeStructBegin(STRUCT_DESC);
    if (this.name != null) {
      p.writeFieldBegin(NAME_KEY);
      p.writeString(this.name);
      p.writeFieldEnd();
    }
    p.writeFieldBegin(PRIORITY_KEY);
    p.writeI32(this.priority);
    p.writeFieldEnd();
    if (this.mode != null) {
      p.writeFieldBegin(MODE_KEY);
      p.writeString(this.mode);
      p.writeFieldEnd();
    }
    if (this.proxy != null) {
      p.writeFieldBegin(PROXY_KEY);
      this.proxy.write(p);
      p.writeFieldEnd();
    }
    p.writeFieldBegin(RETRY_DELAY_KEY);
    p.writeI64(this.retryDelaySeconds);
    p.writeFieldEnd();
    p.writeFieldBegin(TIMEOUT_KEY);
    p.writeI64(this.timeoutSeconds);
    p.writeFieldEnd();
    if (this.dimensions != null) {
      p.writeFieldBegin(DIMENSIONS_KEY);
      this.dimensions.write(p);
      p.writeFieldEnd();
    }
    if (this.label != null) {
      p.writeFieldBegin(LABEL_KEY);
      p.writeString(this.label);
      p.writeFieldEnd();
    }
    if (this.hosts != null) {
      p.writeFieldBegin(HOSTS_KEY);
      // The element type 11 matches the readString loop in read(Protocol), and the count comes
      // from the Vector's current size.
      p.writeListBegin(new ListHeader((byte) 11, this.hosts.size()));
      Enumeration elements = this.hosts.elements();
      while (elements.hasMoreElements()) {
        // A non-String element throws ClassCastException after the list header has already been
        // written.
        String value = (String) elements.nextElement();
        p.writeString(value);
      }
      p.writeListEnd();
      p.writeFieldEnd();
    }
    if (this.backupHosts != null) {
      p.writeFieldBegin(BACKUP_HOSTS_KEY);
      p.writeListBegin(new ListHeader((byte) 11, this.backupHosts.size()));
      Enumeration elements = this.backupHosts.elements();
      while (elements.hasMoreElements()) {
        String value = (String) elements.nextElement();
        p.writeString(value);
      }
      p.writeListEnd();
      p.writeFieldEnd();
    }
    if (this.excludedHosts != null) {
      p.writeFieldBegin(EXCLUDED_HOSTS_KEY);
      p.writeListBegin(new ListHeader((byte) 11, this.excludedHosts.size()));
      Enumeration elements = this.excludedHosts.elements();
      while (elements.hasMoreElements()) {
        String value = (String) elements.nextElement();
        p.writeString(value);
      }
      p.writeListEnd();
      p.writeFieldEnd();
    }
    // Emits the terminator that the read loop detects as field type 0.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  /**
   * Write to a json object
   * 
   * @param j JSON Object
   * @exception ProtocolException on error
   */
  @Override
  public void write(JSONObject j) throws ProtocolException {
    // Follows the same inclusion rules as write(Protocol); put replaces any existing value under
    // the same key in j.
    this.validate();
    try {
      if (this.name != null) {
        j.put(NAME_KEY.getName(), this.name);
      }
      j.put(PRIORITY_KEY.getName(), this.priority);
      if (this.mode != null) {
        j.put(MODE_KEY.getName(), this.mode);
      }
      if (this.proxy != null) {
        JSONObject nested = new JSONObject();
        this.proxy.write(nested);
        j.put(PROXY_KEY.getName(), nested);
      }
      // Always put, so the JSON carries 60 and 120 even when these settings were never read.
      j.put(RETRY_DELAY_KEY.getName(), this.retryDelaySeconds);
      j.put(TIMEOUT_KEY.getName(), this.timeoutSeconds);
      if (this.dimensions != null) {
        JSONObject nested = new JSONObject();
        this.dimensions.write(nested);
        j.put(DIMENSIONS_KEY.getName(), nested);
      }
      if (this.label != null) {
        j.put(LABEL_KEY.getName(), this.label);
      }
      if (this.hosts != null) {
        JSONArray array = new JSONArray();
        Enumeration elements = this.hosts.elements();
        while (elements.hasMoreElements()) {
          String value = (String) elements.nextElement();
          array.put(value);
        }
        j.put(HOSTS_KEY.getName(), array);
      }
      if (this.backupHosts != null) {
        JSONArray array = new JSONArray();
        Enumeration elements = this.backupHosts.elements();
        while (elements.hasMoreElements()) {
          String value = (String) elements.nextElement();
          array.put(value);
        }
        j.put(BACKUP_HOSTS_KEY.getName(), array);
      }
      if (this.excludedHosts != null) {
        JSONArray array = new JSONArray();
        Enumeration elements = this.excludedHosts.elements();
        while (elements.hasMoreElements()) {
          String value = (String) elements.nextElement();
          array.put(value);
        }
        j.put(EXCLUDED_HOSTS_KEY.getName(), array);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Index 1 tracks the retry delay and is set by both readers.
   */
  public void setRetryDelayPresent(boolean present) {
    presenceFlags[1] = present;
  }

  public boolean hasMode() {
    return mode != null;
  }

  public Vector getBackupHosts() {
    return backupHosts;
  }

}
