/*
 * Holds 197 public static final strings, each produced during class initialization by building a
 * com.app.FieldDescriptor from a hex string, the values (byte)11 and (short)0 and the result of
 * ConfigHolder.getInstance(), then calling decrypt() on it. It also holds four plain string
 * literals. The initializers run top to bottom, one descriptor per field. The first read of any
 * decryptedString field therefore makes the JVM run all 197 decrypt() calls before that read
 * returns. ConfigHolder must be usable whenever this class is first touched, because every one of
 * those initializers calls its getInstance().
 */
package com.app.util;

// Every constant is decoded once, when the class is initialized.
public class StringConstants {
  /**
   * Static initializers run in source order, so this one runs first. If this constructor,
   * getInstance() or decrypt() throws, class initialization fails with ExceptionInInitializerError
   * and none of the fields below are assigned. Any later use of the class in the same class loader
   * then fails with NoClassDefFoundError instead of retrying.
   */
  public static final String decryptedString001 =
  new com.app.FieldDescriptor("6D491401A3FF5FA00A31DE237515BA70", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The full name com.app.FieldDescriptor is spelled out because the file has no imports. That
   * class sits in another package, so its constructor and decrypt() have to be public for this
   * line to compile. ConfigHolder shares this package and needs only package access for
   * getInstance().
   */
  public static final String decryptedString002 =
  new com.app.FieldDescriptor("CF83D9416765B849C242670F04E76369", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The casts are needed: in a method or constructor call, Java does not narrow an int literal, so
   * a bare 11 or 0 would only match a parameter of type int or wider. Every decrypted field passes
   * this same (byte)11 and (short)0 pair; only the hex text changes from field to field.
   */
  public static final String decryptedString003 =
  new com.app.FieldDescriptor("F7517E1ECAAA18BDDB3F770A644C67BF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Because the value comes from a method call, this field is not a compile-time constant. javac
   * cannot copy it into other classes, so each use reads the field at run time, and the first such
   * read from anywhere starts initialization of the whole class.
   */
  public static final String decryptedString004 =
  new com.app.FieldDescriptor("5D90373331BACC49C4BC9AFA6D05FD1FD3DEA96F98DE58CCCFC30D4AD6A6BCB2", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Each initializer makes its own descriptor and keeps only the String that decrypt() returns; no
   * field of this class refers to the descriptor afterwards. The declared type is String, a final
   * class, so decrypt() yields a String or null, and a null would be stored as is, since this line
   * makes no check.
   */
  public static final String decryptedString005 =
  new com.app.FieldDescriptor("5CA73AF52A37EE220FF59471DA5052E3", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Built from exactly the same arguments as decryptedString154. The two are separate fields with
   * separate calls, so editing the hex text of one leaves the other unchanged; if they are meant
   * to hold the same value, change both.
   */
  public static final String decryptedString006 =
  new com.app.FieldDescriptor("3D8D9BCEB0205E1D347A4C6E61932432", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Shares its hex text with decryptedString043 and decryptedString155, so three fields are built
   * from one set of arguments, and each triggers its own descriptor and decrypt() call. If they
   * are meant to match, keep the three in step when one is edited.
   */
  public static final String decryptedString007 =
  new com.app.FieldDescriptor("B1B24332F1E48DEB9FE203D0FCF13DD9", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The JVM guards class initialization with a lock, so if two threads touch this class at the
   * same time, one runs every initializer here and the other waits until it finishes. After that,
   * reads need no further locking, since the fields are final and the Strings are immutable.
   */
  public static final String decryptedString008 =
  new com.app.FieldDescriptor("031DA7152B719A169EABDC0B83AB92819A8817AC2EAE8EB25D9B0ECEFC6C2F0E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Initialization is not blocked for the thread already running it. If code reached from
   * FieldDescriptor, decrypt() or ConfigHolder.getInstance() reads a field of this class that sits
   * lower down, it sees null instead of waiting, because that field has not been assigned yet.
   */
  public static final String decryptedString009 =
  new com.app.FieldDescriptor("8C807FE9F4D2127239860038ABAB35919889B5B9F93751895FEE2416C8009B0BFD212FC882C3EC0ADB02D6D874F4A955", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * All 197 decrypt() calls run on whichever thread first touches the class, so their whole cost
   * lands on that one access. A caller that needs only one value, such as a test, still pays for
   * every call and needs getInstance() to work at that moment.
   */
  public static final String decryptedString010 =
  new com.app.FieldDescriptor("8E72C4D517027B3B940A422159E6B52B", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Initialization does not skip fields that nothing reads, so decrypt() is still called for a
   * value no caller uses. Removing such a field from the middle shifts nothing else: each
   * initializer stands alone and reads no other field of this class.
   */
  public static final String decryptedString011 =
  new com.app.FieldDescriptor("B3BE9BF5E807B03A087BB723D3AC9F1D591F81DB7B53DF43BB4B218D2E9449ED", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * public static final lets any class read the value but not reassign it. The field keeps its
   * String reachable for as long as the class stays loaded.
   */
  public static final String decryptedString012 =
  new com.app.FieldDescriptor("86E16658230B45C6B8577250E54DB69FA6E31298E0C405B7365433CA704673ED", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The first 32 hex characters of this argument also begin the arguments of decryptedString015
   * and decryptedString019; the three differ only after that point. They are still separate
   * fields, each built and passed to decrypt() on its own line.
   */
  public static final String decryptedString013 =
  new com.app.FieldDescriptor("BC719779767A95C696ED1FE483176D56E752FB970447C1E2502DD7F4A2626AA2", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString014 =
  new com.app.FieldDescriptor("C2D2866B04C8069EF0C2D846450E3C2E22B8736DFAC1F4FE0595572C0E674A3A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString015 =
  new com.app.FieldDescriptor("BC719779767A95C696ED1FE483176D56ED7AD21ED0D9925962A200B7C4E07CB9", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * getInstance() is called once per field, 197 times in total, in field order. Each descriptor
   * receives whatever that call returns at that moment; nothing here keeps the result between
   * lines.
   */
  public static final String decryptedString016 =
  new com.app.FieldDescriptor("AA83E733A0DAF52846F9776CDC9DFA1881C089AF943E306E3FCFFC8849486BBA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString017 =
  new com.app.FieldDescriptor("6B42B2C8DB9CE949E76A1F9FDF3189E3A89226A8AB27D2F536632BD3F62BA366", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString018 =
  new com.app.FieldDescriptor("A2F29ACAFC5E35C6152279F7FB2AFBF038B614B219200611F043B59F45A1FD2E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString019 =
  new com.app.FieldDescriptor("BC719779767A95C696ED1FE483176D5664935A411DFF49F21EB1A81E98B4F2BD", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * This value is not a compile-time constant, so it cannot serve as a case label in a switch or
   * as an annotation element. Code that needs one of those must use a literal, such as the four
   * constants at the end of the class.
   */
  public static final String decryptedString020 =
  new com.app.FieldDescriptor("96E643A557994BF2E25035546F69C455A08FFC33FC1D30346881854EA72BBD42", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString021 =
  new com.app.FieldDescriptor("C158355E608FE8F5BB9A115F85F1992666A24BF719EE1D145E392F6AFFF50BA1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString022 =
  new com.app.FieldDescriptor("2E98E407962226AEA365753FF89F440B309497E20E477FCAE52F4C39DF0654ED", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString023 =
  new com.app.FieldDescriptor("360457AFB10A5720AF69C496C51E101B10BB5F94B23973DA7ED7D4D62D7AB6B6", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString024 =
  new com.app.FieldDescriptor("0073FDF396188EB533848950A0B9620CF1BDBAD6761830ECC176172A55A98DCE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Hex arguments vary in length; this one has 32 characters, while many others have 64. Nothing
   * in this file ties the length of one argument to any other, so fields of different lengths sit
   * side by side.
   */
  public static final String decryptedString025 =
  new com.app.FieldDescriptor("0430E27F034DB2EF4F4062D65CAA6D4C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString026 =
  new com.app.FieldDescriptor("5C140FF336656DA1D91C9A6FB5BBDEF8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString027 =
  new com.app.FieldDescriptor("0D5344120509B857FE9CD28F6B527179", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The numbers in the names have three digits with leading zeros, so sorting the names as text
   * keeps declaration order. The number is only part of the name and does not feed into the call,
   * so renumbering a field changes its public name for every caller.
   */
  public static final String decryptedString028 =
  new com.app.FieldDescriptor("C8F835BD3CAED75B6B661166842E9138047FCFA495013BFC66AC62BF32ECF3EE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString029 =
  new com.app.FieldDescriptor("C440ED6ADA7B32E615AC2F527A2F7096EF67578739BF2752AD4616885AB337B1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString030 =
  new com.app.FieldDescriptor("346092DBE70D754682E8548023229828", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString031 =
  new com.app.FieldDescriptor("2DD6395EA4981A55BDD5D2539730B852", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString032 =
  new com.app.FieldDescriptor("F2E8BF76800DBCBDB79DCF3E9D4306656D4483DC2CD9D8A26B49EB6C5D71286D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString033 =
  new com.app.FieldDescriptor("98746F7625D621F14A55F59BC3406985", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString034 =
  new com.app.FieldDescriptor("738590E1D9ECF3F40E0D91078F058BFA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString035 =
  new com.app.FieldDescriptor("A8385509882A031030FEA6125B67F278131B291C43FEE09C728DEAAD83D12793", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString036 =
  new com.app.FieldDescriptor("8585880880620992B8E4FD3ACFD78715B882CC87A23DC4F41F11EDC8BE5DDA76", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString037 =
  new com.app.FieldDescriptor("8132C91B343DD3784D0377B4611051A64EBB61BFBC390FE44758C19A01596073", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString038 =
  new com.app.FieldDescriptor("3D2DF67BBDE9A07E576F61F43BC9D66F28B4ADE7A7A1179C4D6324709D384ED1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString039 =
  new com.app.FieldDescriptor("8B6F32BDD39376AE7AAC88FEC2D33116", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString040 =
  new com.app.FieldDescriptor("153CC25A0381CCD95603E788B8946E74", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString041 =
  new com.app.FieldDescriptor("62229DDB0C8478F79C77FC43E9F1C1D5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString042 =
  new com.app.FieldDescriptor("95ED1771279280FB08E22740C00186C0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Repeats the hex text of decryptedString007. This later duplicate does not read the earlier
   * field; it repeats the whole construction and the decrypt() call.
   */
  public static final String decryptedString043 =
  new com.app.FieldDescriptor("B1B24332F1E48DEB9FE203D0FCF13DD9", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString044 =
  new com.app.FieldDescriptor("1DE4BA7300DC649D3D9315FA65BCA38E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString045 =
  new com.app.FieldDescriptor("B4A9DE940822E8074345B61146F8DE69C025FD89018E3DC0EAA99385DFD3128E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString046 =
  new com.app.FieldDescriptor("C8237F3EAB1AE4693E29DB3DC15ED76C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString047 =
  new com.app.FieldDescriptor("DCC57B55944507CE24158657E9EAA477480134B076051A95A1A2246DA62696A0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString048 =
  new com.app.FieldDescriptor("8B2494E9C3508CE1BD8EB0C2308CE6E0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString049 =
  new com.app.FieldDescriptor("E26FA4D3DE0492F6AB67F87B4F7DE53C0B6A63B4909387CB30484A9E7D9FD2F5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString050 =
  new com.app.FieldDescriptor("EFE5A1657B2EE55BBD00F4C8686DAE1D9CAD2807E47FB76A8A3209805AAC1F8A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString051 =
  new com.app.FieldDescriptor("DC988F727053598141066687B7AE576C47C9D6B3E000D8EF30E6DC642D5D1368", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString052 =
  new com.app.FieldDescriptor("12AD702184C5693A88010C58A3DA3A60", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * New fields follow the same shape: the hex argument, (byte)11, (short)0 and a fresh
   * getInstance() call, then decrypt(). Placing a new line between existing ones only changes when
   * it runs relative to its neighbours, since order follows position in the source, not the number
   * in the name.
   */
  public static final String decryptedString053 =
  new com.app.FieldDescriptor("E89FA1E664589C774287734F8AE046F7F19F8B3BD9DAAAD0F4CD03BC1337468A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString054 =
  new com.app.FieldDescriptor("C5F12747C8D02D79D736F9E803CF32C1400F417677E7C6990A2D862AA077F4D4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString055 =
  new com.app.FieldDescriptor("02BAEFDD4F50F50E579C64C0286C82C37AA7FA396E4568A6DEBE60D2CF0B53AB753FEFF5D33BCAD39E24489DB9663954", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString056 =
  new com.app.FieldDescriptor("0FE6E742DD996495D56EDEDDBA0D846D7B49162E6DC7D7FB8ABC4EDFABC565E3", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString057 =
  new com.app.FieldDescriptor("73D4E6F1817936DABDA06ECF0A9E07E2", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString058 =
  new com.app.FieldDescriptor("B98AE7486FB1380505770AC811B9E784", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString059 =
  new com.app.FieldDescriptor("A5F948CB49723012F66322CDAB68B6444C2B3B5D42C364C5CDF617C5571C6DDA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString060 =
  new com.app.FieldDescriptor("DDE90734C794FEA8C2A9DB64A372FD39136998ECD9D34E52DA36F88505BEA915", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString061 =
  new com.app.FieldDescriptor("04960AC71A471F831285F7601A320FA284C140A4446DB2A72C28F2366BDC6139C3598FCE215C95F17B8FD0E72968891C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString062 =
  new com.app.FieldDescriptor("4278875B6A98AD85ED549FFAC274595A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString063 =
  new com.app.FieldDescriptor("C142E6988A8529CB5378A2CC2CABBDC1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString064 =
  new com.app.FieldDescriptor("6392D1F5717550D318224DF74141338D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString065 =
  new com.app.FieldDescriptor("49BCF57B0F8F041745BBB521F427EE80", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString066 =
  new com.app.FieldDescriptor("E1CBFEC434373BA821E2F3B01CA66BA0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString067 =
  new com.app.FieldDescriptor("040DA3F015BEE3884368475EF0A6CD6023BD744BB99AE72768D66CEF01E4B69D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString068 =
  new com.app.FieldDescriptor("5A739C5537627FDBE392062EEFFBB02382C167EDB5D5EB072CDC902BB50A7B80", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString069 =
  new com.app.FieldDescriptor("E9D67F41F087B4A5E918BB8587A0FDD93E7085FC66BC570C9B6B4601F9E2B8DE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString070 =
  new com.app.FieldDescriptor("D869DF3E468F9290392F94B00D82C9F0A41D9CFC9DA9A35AFC1EDDAEB226585B", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString071 =
  new com.app.FieldDescriptor("B7DA9E772FA0D93CAAF119989FF3FB55C5C63EAFB6A54C5F9A727908957D29B5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString072 =
  new com.app.FieldDescriptor("E046D8DBDB9DFF40657987A037AEF3E9B103C11775631820DF1A55E609C68B3D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString073 =
  new com.app.FieldDescriptor("D851F170FF5B0BF4B04A8780A3DCFE9F3133CD3488F5876B6DB977DB03CA47E4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString074 =
  new com.app.FieldDescriptor("D679A745841B876A122A649690F9674A649FB1033A3E93CFE2389465C8D36073", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * This argument is 96 hex characters long, as are those of decryptedString009, 055, 061 and 094,
   * against 32 or 64 for most other fields. Its first 32 characters match the start of the
   * argument of decryptedString074 directly above.
   */
  public static final String decryptedString075 =
  new com.app.FieldDescriptor("D679A745841B876A122A649690F9674A792E2B79F6C502AC47AC6B297E4D162A641C1613E7426EF15555519E7AF3E90F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Fields 076 to 084 and 086 to 094 pair up: each argument in the first run opens with the same
   * 32 hex characters as the field ten places later, and 083, 084, 093 and 094 all share one
   * opening. Only the remaining characters tell each pair apart, so copy an argument whole when
   * editing.
   */
  public static final String decryptedString076 =
  new com.app.FieldDescriptor("9353D05358A0F0BFCDFE914AA7D2083025845E602D4CE55C09A44A7B601A21CF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString077 =
  new com.app.FieldDescriptor("953726601D0BF04A46413A756E9A72E2BA080BF7024CB0B4DB202A4A4433B4EE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString078 =
  new com.app.FieldDescriptor("D7CB22E039C7B97200E566104166AF5E5B1D522EE2B6D4074BCB1BE000A362A1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString079 =
  new com.app.FieldDescriptor("1D7377C321872B96DBAD99E7B8D88037A225790368E3DFA7B42C5366A736CE98", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString080 =
  new com.app.FieldDescriptor("51CB7F278ED96C286E5358528D109FB877C21A0509C1761DA5CB59FE1FCD96D8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString081 =
  new com.app.FieldDescriptor("7BDB6C5AE50E727A1912773B36799913C121075B03F4A7C1DFF3447187E47D0F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString082 =
  new com.app.FieldDescriptor("D1580610C8566FD0D71CAB4D5232526884859F777BA6DE42D8944BD9A4B7C1CE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString083 =
  new com.app.FieldDescriptor("C225AC051DF54AB44F587892A78E5E159E65CC332384FB15AF2D47954C09389F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString084 =
  new com.app.FieldDescriptor("C225AC051DF54AB44F587892A78E5E15919C8B74A39FFF25DE06A5D8F44647D4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString085 =
  new com.app.FieldDescriptor("BB1ABDCB1AC3BF4E36B42A345C2516BF8C3A048A0B7F6775A5A196DA6A011C1D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Paired by its opening hex characters with decryptedString076; the second half of the text is
   * what makes the two arguments different.
   */
  public static final String decryptedString086 =
  new com.app.FieldDescriptor("9353D05358A0F0BFCDFE914AA7D20830FF7B8C9AA1745B7BD026402E24407509", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString087 =
  new com.app.FieldDescriptor("953726601D0BF04A46413A756E9A72E24CE356538ED598F5AFC41F088EFB4849", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString088 =
  new com.app.FieldDescriptor("D7CB22E039C7B97200E566104166AF5E1D0EA7E2DF26ABDCEE1530AD07365C0E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString089 =
  new com.app.FieldDescriptor("1D7377C321872B96DBAD99E7B8D88037D8E235F6904067710D5E601E6F5CEACC", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString090 =
  new com.app.FieldDescriptor("51CB7F278ED96C286E5358528D109FB87DDA10A01AB1A9DBC0D2DE2306BE11E6", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString091 =
  new com.app.FieldDescriptor("7BDB6C5AE50E727A1912773B3679991318A8AD5B7F403697D1A1494BE4CE82FB", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString092 =
  new com.app.FieldDescriptor("D1580610C8566FD0D71CAB4D523252681C91130105AD60DE9798CFA41251E668", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString093 =
  new com.app.FieldDescriptor("C225AC051DF54AB44F587892A78E5E15464C7951CCFDDF9FF2AD254A046A7D87", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString094 =
  new com.app.FieldDescriptor("C225AC051DF54AB44F587892A78E5E157F7E5640FE38AE826224E62ACF233131CDA6B8D57F3B051D0778CE44835554A5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString095 =
  new com.app.FieldDescriptor("BF2C4159A7A5C09B3C4A32B2033F2CA49BCC721E33F8C914F84E6C95840A9D5D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString096 =
  new com.app.FieldDescriptor("FF25AA26688C30464B54BAEE063056DA8F5BA50D45E056C564A1D6B2814B42F1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString097 =
  new com.app.FieldDescriptor("7D547AA42E65828629D79BB627C5D06435D265E0201B0287F73AA46A174AC236", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Like the others, this value is set once and never recomputed. A change to whatever
   * getInstance() returns after class initialization has no effect on it.
   */
  public static final String decryptedString098 =
  new com.app.FieldDescriptor("4EF5B392780DF8E14DEC7501095D3102", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString099 =
  new com.app.FieldDescriptor("93B078EBA90FE0EF4432F9A03F3395EA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString100 =
  new com.app.FieldDescriptor("176260A5EBB4F32DC0C6FCBCE683B659FB730AB46E38F85F4BAE72E31E046FC4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString101 =
  new com.app.FieldDescriptor("3EEE1F0ED0D12050D28DD48B867658C8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString102 =
  new com.app.FieldDescriptor("9E48318D08363A9377BD3ED3835C920B84542DE7A4E1BDB8AD6311EF277548EF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString103 =
  new com.app.FieldDescriptor("9CC1DA8FFCD3F2FACEAC155786CD03C5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString104 =
  new com.app.FieldDescriptor("D81C803998E56FBD93890BD08CD5B2B3", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString105 =
  new com.app.FieldDescriptor("29364B4759BA979B14C26048B0394FB4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString106 =
  new com.app.FieldDescriptor("A2D0ADAF112F93907AC4A8C682ABE68760C96F662EBF9E457B2A1F9D256D311C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString107 =
  new com.app.FieldDescriptor("BF9A40FC49C14C6DA9BFF1A18CBA2EFD", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString108 =
  new com.app.FieldDescriptor("B6E7A5F7A377598819956BE9D7A7D666", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString109 =
  new com.app.FieldDescriptor("1482C6F58A95CD4596FAF3A50B0C79EA30607446E3F6ADA970DF83F901516FBA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString110 =
  new com.app.FieldDescriptor("6703CB7E571421DE65B03518B0E9FC87", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString111 =
  new com.app.FieldDescriptor("EA533F7671EB06B68E2FF583F1E6B5CE7BC89D5F06BABC6D0788F92B97E366C2", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString112 =
  new com.app.FieldDescriptor("31739A6E9A894E9CF90D9AE3A1AC99D8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The fields are not grouped here in any way the code relies on. No initializer reads another
   * field of this class, so the lines can be reordered without changing any value, only the order
   * of the calls.
   */
  public static final String decryptedString113 =
  new com.app.FieldDescriptor("E5321E71DA3122213AAE181AAEC8AF5B7234B4C6DA75534510C224A536B60F2F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString114 =
  new com.app.FieldDescriptor("BD3ADBDB2C332314B8B3FBCC799340B93884139D16A8B17F2FCB83D7DAB0C40B", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString115 =
  new com.app.FieldDescriptor("D043F3FB8ED580151031C5D0639D891C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString116 =
  new com.app.FieldDescriptor("41F35F3DC3393DA65A28BDAEB9744624", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString117 =
  new com.app.FieldDescriptor("B179BEC1DC097D5896B015022FE1050BD0D1CF8C45C9CBFE76DC953A47CB97EF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString118 =
  new com.app.FieldDescriptor("59E48BE2C73F4742395B0312DF59AD537E823FFD9839D711BE91471E662D59A0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString119 =
  new com.app.FieldDescriptor("F046455C996B35A631B33B3C5EA502D101F190D877D9801A27A5F77531A6BEC9", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString120 =
  new com.app.FieldDescriptor("D476972C17861B2915BFA0203EFE3DD957C654C216BF8685E8AEBFCC265488F8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString121 =
  new com.app.FieldDescriptor("3005B7A8E0E078DBD1B35484C013C321", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString122 =
  new com.app.FieldDescriptor("5766779427A0B1392E95DAFA041E119086DD8029456A73D6E77488BA974A7C7D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString123 =
  new com.app.FieldDescriptor("88A049BE7E2FEC146C07DAFEF03F27674FF130C5FCE1AB8C667457E3FFB80E16", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString124 =
  new com.app.FieldDescriptor("BC005F7C4A9F5417C47167DCCFF0EAB003461B6BB0D848A353959F0AD32D5AB4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * These are plain public fields, not methods, so there is no hook for building a single value
   * later or on demand. Making one lazy would mean turning it into a method or a separate holder
   * class and changing every caller's reference with it.
   */
  public static final String decryptedString125 =
  new com.app.FieldDescriptor("38BD8A78D8214A815EF808EFE2FCC83D3DDA4027817C545C0216150AD6AF461C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString126 =
  new com.app.FieldDescriptor("D9D6023C5F1247A238B135EFF93A0E92C8FD561532E265CB434D1C9FD1365C5C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString127 =
  new com.app.FieldDescriptor("743DF594F82C1425DD848246813BEB52F7A781F7808E5222847CEF3A2DD40E9E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Shares its first 32 hex characters with decryptedString127 directly above; the two arguments
   * differ only in their second half.
   */
  public static final String decryptedString128 =
  new com.app.FieldDescriptor("743DF594F82C1425DD848246813BEB52343C5E375422B145AE90E9B057279F32", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString129 =
  new com.app.FieldDescriptor("B090B5E1969CD5383A6A1E5E1153A67CEE5972AA2E317468ECC56BF22991FF62", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString130 =
  new com.app.FieldDescriptor("2394D912558FB101777F52882E85AE01", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString131 =
  new com.app.FieldDescriptor("59FC07F5F42F9211BD161EE46C9FEF8F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString132 =
  new com.app.FieldDescriptor("940DC8C8AB45102CD25737AFF1720F78A4CDAC25B0D4AB6F9BA961D74D13B174", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString133 =
  new com.app.FieldDescriptor("3F828CC7E1E7E38419A497EB2F43B837A44347984A40D9FB8E399598B703142C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString134 =
  new com.app.FieldDescriptor("F7B59E38020523AB3E110E01D64DB6AFB54C1102B06222742FD74AF63E79D80E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString135 =
  new com.app.FieldDescriptor("6411EECC58721AB0470376914C4BF71069FADB1267A25D3A013AD5EB35F1BEFF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString136 =
  new com.app.FieldDescriptor("19B5E2693954531CE7322303FF2D738CBA73EAC1B8E36E3711DD4DCAB861BB22", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString137 =
  new com.app.FieldDescriptor("43D34A6CBA2EE19DB3839464468B7F78", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString138 =
  new com.app.FieldDescriptor("6BD6F545B00ED295DCB0F420E01FE22650FD6FE6C1061BBC1299B9775C11898E", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString139 =
  new com.app.FieldDescriptor("EDF40CEB306DDE4320CE53070AA952DFCCF6B5717383164296DB1EF26D2815ED", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString140 =
  new com.app.FieldDescriptor("5C61BC421C11D2E9C7D7F39DA9176578F04C4736C77384F59A220D8035EA5536", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString141 =
  new com.app.FieldDescriptor("911FC33C60AAF44575FDFBF3D81A8D0A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString142 =
  new com.app.FieldDescriptor("E30524D2E4D351D25588966112D9F85B", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * The JVM limits a class's constant pool to 65535 entries and a method, including the static
   * initializer, to 64 KB of bytecode. Each field here adds a hex literal, a field reference and
   * several instructions to that initializer, so a much longer list would eventually stop
   * compiling.
   */
  public static final String decryptedString143 =
  new com.app.FieldDescriptor("C49E6B2969CB57AD94DAEE8BB4B946AF77B8F1F070D8EE73323138E52FEF445C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString144 =
  new com.app.FieldDescriptor("53CB131D6B2898D0091165D8609FC8C6", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString145 =
  new com.app.FieldDescriptor("A9D983F3CFB23C57DB521566EF7C645F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString146 =
  new com.app.FieldDescriptor("C058BE382CB5790FCF50B491097D751D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString147 =
  new com.app.FieldDescriptor("ACF2CB7F10379ABC90BCD32D8F041011D2BF3931F20D01ADCFB4C31536D2C084", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString148 =
  new com.app.FieldDescriptor("53E366D5EBD47295E737437AF5CDBADE85CB62149E45D3F902291F5183C69915", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString149 =
  new com.app.FieldDescriptor("9C54D78C6EA8FC7D9398DD7ECC1EBC1BFFCBFCD9BEBD400ED6FE6EDDE5B1F3A8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString150 =
  new com.app.FieldDescriptor("8655778CF95706EBFAA5BDA057E644C505996D63952F975AEF3D5700B13358F8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString151 =
  new com.app.FieldDescriptor("33B5259F892DAFB22D14B7EC1686D3EF56D0625010C945C56129D3CF6239CA10", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString152 =
  new com.app.FieldDescriptor("E7584BE1045984E0374F44087AB07E0EA3AB95B41005F9A0B7547B50466BB5F4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString153 =
  new com.app.FieldDescriptor("13F969DABCF4D587FED75E93F99CC7DD44CB3010626662B9CB0D127E4B37B63F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Same arguments as decryptedString006; see the note there.
   */
  public static final String decryptedString154 =
  new com.app.FieldDescriptor("3D8D9BCEB0205E1D347A4C6E61932432", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Third field built from the hex text shared with decryptedString007 and decryptedString043.
   */
  public static final String decryptedString155 =
  new com.app.FieldDescriptor("B1B24332F1E48DEB9FE203D0FCF13DD9", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString156 =
  new com.app.FieldDescriptor("9E602CAC662DB251DF48671DF85DDA6F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString157 =
  new com.app.FieldDescriptor("AEA401CEEC91F85988F604B5C84761AE", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString158 =
  new com.app.FieldDescriptor("BB257274B82FDFB8C0E09080354D33F8518991B5D9624D64D97F1629815491A7", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString159 =
  new com.app.FieldDescriptor("C652669983B6F13992053BE65367E6D9F019A3C27A8F527B31B9F91F5A00EAA5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString160 =
  new com.app.FieldDescriptor("92B56D855F35587A229F64C135BEF61F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString161 =
  new com.app.FieldDescriptor("B4C991CFC0BB0C0302B9A2E04AA1FB2DF092DEF574E1E497215A8F0F044FCB69", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString162 =
  new com.app.FieldDescriptor("6A190CED8E15802A9FB527E872F5F88C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString163 =
  new com.app.FieldDescriptor("A23AC99280203856DB98AC2493CD9161", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString164 =
  new com.app.FieldDescriptor("F86A29EEE399A578AF8F4661FD409284", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString165 =
  new com.app.FieldDescriptor("A42171FE5A694F98BC251945CC80D362F44452DF5F951EE27713572539A262A1", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString166 =
  new com.app.FieldDescriptor("ACC1F5EA5FF8D5E23A331E13C520C01A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString167 =
  new com.app.FieldDescriptor("4CBA6306F6E6171BE16F8F36750CCED03AB62512721F5E8541C2675ADBEA86EB", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Comparisons between these values and other strings have to use equals(). Each field holds
   * whatever object decrypt() returns, so == only matches if decrypt() hands back that very
   * object.
   */
  public static final String decryptedString168 =
  new com.app.FieldDescriptor("FE660444A5793771430BB516B07A162810BECA2A00FE03D82F2183715D3D77B8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString169 =
  new com.app.FieldDescriptor("2DC67FBED5B40B72DBA4C86C57416569F4786FFCBA38ED0A6D17A620920A231D", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString170 =
  new com.app.FieldDescriptor("7EE336D1DBC8A5DB91D7135D359BBD808D78BE1946F0EC0EDFCA28E6381B9AC8", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString171 =
  new com.app.FieldDescriptor("93D0E4ED6F35D65EC012D1901A6B9196B142D656EE6E62CDCAC12A5CDB7C73F0", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString172 =
  new com.app.FieldDescriptor("F9761A46510744170C891B34AD336736E73BE6277B839F9DF13DBEF9AF1409D5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString173 =
  new com.app.FieldDescriptor("312D1A1F311ACB3C2677611E3CF0EA41E4C9FBBA88580334A229AF5BFFA36128", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString174 =
  new com.app.FieldDescriptor("780CDDE455951A597ED61EB4C17B8456", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString175 =
  new com.app.FieldDescriptor("17C8A39876DBC3BCD55179DA8D382F20", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString176 =
  new com.app.FieldDescriptor("ABAAEB819BC6A4A8DDC34161512857766F1A4AC66179481B288574A2DA941C77", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString177 =
  new com.app.FieldDescriptor("28E49B4467451B079B63FDDB4B5D9E18", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString178 =
  new com.app.FieldDescriptor("65D689E38D72CBC60272FFEAC4B3E03C", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString179 =
  new com.app.FieldDescriptor("56FDAD701C9569812E239AB5560CDAF4", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString180 =
  new com.app.FieldDescriptor("055A7B082A60B11C40223D636A70D225AB1554437FE71737D6F2FBBAFCA3CE08", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString181 =
  new com.app.FieldDescriptor("593C7C4FCFD21AC5AD1367DFF676FF26", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString182 =
  new com.app.FieldDescriptor("8D426A41BA79C8B5A8CD51EB8C23C144D60BEAF244FC83E57B1BB5165A334C44", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Java evaluates constructor arguments left to right, so ConfigHolder.getInstance() runs after
   * the hex literal and the two casts but before the constructor. If getInstance() throws, the
   * descriptor for this field is never created.
   */
  public static final String decryptedString183 =
  new com.app.FieldDescriptor("00679012BAE55CD0940E61674F4A070F", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString184 =
  new com.app.FieldDescriptor("68D4B25E93207CA5B4E9A6ABD60907A98F661CD8D65355280B619A1AD9BED2D3", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString185 =
  new com.app.FieldDescriptor("FA64CBFCBFFE1E70E9E6BB612520BE2BC110C399828E4B72C045A29E6A708916", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString186 =
  new com.app.FieldDescriptor("03B1BD8C1ADF0AA8DB2A3D68206D253BA075DF0F60A60559417B48A083D58A58", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString187 =
  new com.app.FieldDescriptor("1E99D4EA7FC94C41BAA900EE90DA98EA", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString188 =
  new com.app.FieldDescriptor("1625D48910F54B62869C30E20129325B", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString189 =
  new com.app.FieldDescriptor("EAC5FB481C45C121394DD6759AEF6502", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString190 =
  new com.app.FieldDescriptor("076DE8B7EF7474AA113C4272B244FBAC", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString191 =
  new com.app.FieldDescriptor("D684D094FC621ECD41F4A8C3A0243ADF", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString192 =
  new com.app.FieldDescriptor("1DE4DBCE14A6129D01EF270C3621CA41", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString193 =
  new com.app.FieldDescriptor("472A9F6C423AF6966E5E7EAC712F396B0E37E6DFBE0FDD098DC08F4B3A460270", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString194 =
  new com.app.FieldDescriptor("C9830E13861655BF2D3403874686D59D5E2E0CA39B7653C893DB501C1AD3D76A", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString195 =
  new com.app.FieldDescriptor("4121143654B5A71A745A6EE0AD4F8ABB", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  public static final String decryptedString196 =
  new com.app.FieldDescriptor("423A52EB2D2FF145C9B8B594CC9713A5", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Last decrypt() call: when it returns, class initialization is complete and the class is marked
   * initialized, so later accesses skip every one of these calls.
   */
  public static final String decryptedString197 =
  new com.app.FieldDescriptor("70B85B2A57A1EA948C0174865F69572F87408A0DF53314250DC59DF431CFCB60", (byte)11, (short)0, com.app.util.ConfigHolder.getInstance()).decrypt();
  /**
   * Texts and a config key whose values are not in the project: each is an opaque token, the
   * field's own name.
   */
  public static final String JUNK_SUMMARY = "JUNK_SUMMARY";
  /**
   * As a String literal declared static final, this is a compile-time constant. javac copies its
   * value into the code that uses it, so reading it from another class never initializes this
   * class or runs the decrypt() calls above. Changing the value requires recompiling those users.
   */
  public static final String WIFI_SUMMARY = "WIFI_SUMMARY";
  /**
   * Compile-time constant fields are assigned before any static initializer runs, so this field
   * already holds its value while the decrypt() calls above are still in progress, including for
   * code reached from those calls.
   */
  public static final String WIFI_ACTION = "WIFI_ACTION";
  /**
   * String literals are interned, so this is the same String object as an equal literal anywhere
   * in the program. The class declares no constructor, so Java supplies a public no-argument one;
   * an instance can be created but carries no state, as every field here is static.
   */
  public static final String SHARE_KEY = "SHARE_KEY";
}
