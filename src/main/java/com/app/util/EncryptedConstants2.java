/*
 * Builds a fixed set of 148 public string fields once, when the class is first initialized. Each
 * field passes a hexadecimal string, the byte 11, the short 0 and the result of
 * ConfigContext.getInstance() to a new FieldDescriptor, and keeps whatever that object's
 * getValue() returns. There are no methods; all the work is in the static field initializers,
 * which the JVM runs in the order the fields appear. Other code reads the fields directly by name.
 * The one ordering rule is that whatever ConfigContext and FieldDescriptor rely on must be ready
 * before the first such read.
 */
package com.app.util;

/**
 * Holds only static fields and declares no constructor, so Java supplies a public no-argument one,
 * yet an instance would carry no state of its own and every value is reached through the class
 * name. Loading the class computes nothing by itself; the first read of any field runs all 148
 * initializers together, so reading a single field pays the cost of computing every other one too.
 */
public class EncryptedConstants2 {


	/**
	 * Each initializer has this shape: a FieldDescriptor is created, getValue() is called on it
	 * once, and only the returned String is kept, leaving the descriptor unreachable right after.
	 * Because the right-hand side is a method call and not a constant expression, the field is not
	 * a compile-time constant. The compiler does not copy its value into calling classes, every
	 * use reads the field at run time, and the field cannot serve as a switch case label or an
	 * annotation element value.
	 */
	public static final String encryptedConstant1 = new FieldDescriptor("3B82D93C9160B6D63BB41933E253334A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Receives exactly the same four arguments as encryptedConstant23. Editing the string here
	 * leaves that other field untouched, so the two must be changed together if they are meant to
	 * stay in step.
	 */
	public static final String encryptedConstant2 = new FieldDescriptor("32D1F558843CC7A6331B22A26FDA397B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * The ConfigContext.getInstance() call sits inside every initializer and is not held in a
	 * shared static field. It is therefore invoked once per field, 148 times in all, during class
	 * initialization, and each FieldDescriptor gets whatever that call returns at the moment its
	 * own line runs.
	 */
	public static final String encryptedConstant3 = new FieldDescriptor("792EF55402F09766CD8B649B26002655", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * First argument that is 64 hexadecimal digits long instead of 32. Across the class the
	 * strings are 32, 64, 96 or 128 digits long, with one longer exception further down. Nothing
	 * in this class checks or depends on that width.
	 */
	public static final String encryptedConstant4 = new FieldDescriptor("BC4BD6127D695E37AFA202DD7C77D38D135E972F1A74071030DE412FAF3F5083", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant5 = new FieldDescriptor("D9765EDE078F3E1134ED8152EDEAE35D5FF8B7A14992788FFDA5D47885CDAA00", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant6 = new FieldDescriptor("E1F3ECDAF1BFE505C1048EB8631D0271", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant7 = new FieldDescriptor("E9079E023BCC002C78CAF82D82C61FCD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Being final, each field is assigned exactly once, in its initializer, and no code can
	 * reassign it afterwards. Any later change in the state behind ConfigContext therefore has no
	 * effect on a value already stored; it stays as computed for as long as the class stays
	 * loaded.
	 */
	public static final String encryptedConstant8 = new FieldDescriptor("BE349D70019E5B3DE81E007FE826003B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant9 = new FieldDescriptor("4F4F7A700413A888DE48EA4AF4F99C7EE16BBECFB155A40814F7BD6BD6B74980", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant10 = new FieldDescriptor("0A52D2CF5D14A4A2A371FD2638B27384", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Like every initializer in this class it passes (byte)11 and (short)0 unchanged. The
	 * hexadecimal string is the only argument that differs from one field to the next.
	 */
	public static final String encryptedConstant11 = new FieldDescriptor("2EACEF4D81A52D3D37469AC499162A0E2A24CAC4900EF256272F41B49AAE5B70", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant12 = new FieldDescriptor("9F713C49AB1E16640FF403429FB63CD5", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant13 = new FieldDescriptor("BFF09EEE40C478BF7256B59C5C8F8E45", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant14 = new FieldDescriptor("9125C9F63BA13C06372F636CE6FB0DB7", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant15 = new FieldDescriptor("E447824F71C2A7FDE1B7296A0B24BB2A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant16 = new FieldDescriptor("3B7A3EE8E7DAE78D21BC6347C57AEBF0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant17 = new FieldDescriptor("76FF8EE64E8577C99C5706883E6199DC", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant18 = new FieldDescriptor("B6DC6FEDE6EF74033D36F4A4A390DFA174CDAE5295BCB98EC997E98028CAB19F", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant19 = new FieldDescriptor("51260F45F52D31BA90100EB2C6B18C04", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Initializers run top to bottom, so when this line runs, fields 1 to 19 already hold their
	 * results and fields 21 onward still hold null. Suppose code reached through FieldDescriptor
	 * or ConfigContext reads a field of this class on the same thread during this window. The JVM
	 * does not wait for initialization to finish in that case, so the read sees null for every
	 * field at or below the current line.
	 */
	public static final String encryptedConstant20 = new FieldDescriptor("7F0895B7576FEE74E01324DFC4416F89D8DF06DC9D861D44B090457645F91116", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant21 = new FieldDescriptor("07BC9F969F1C0A5F3504E0F2A46F5B3ED9BDC2C1A0D20762C555ACA9EDBB4276", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant22 = new FieldDescriptor("3EFD3FDDF49A6A1036E6071B6BF668A22C26A1C87D1E2E8BCC57F294CC1F9BBD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Built from the very same string, byte and short as encryptedConstant2. The two names still
	 * get their inputs through separate FieldDescriptor objects and separate getValue() calls.
	 */
	public static final String encryptedConstant23 = new FieldDescriptor("32D1F558843CC7A6331B22A26FDA397B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant24 = new FieldDescriptor("5C5BA6BAC90CE9E8116D31065E26EC001234A10C57D41D37F7DC6678EC7F8D01", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant25 = new FieldDescriptor("064AC857D835146B2618A1CBCACC4C01796D720D02395C96933B285B1153C325", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant26 = new FieldDescriptor("48238436E155221625E43D18AA73B142", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant27 = new FieldDescriptor("0E63041E14552A4D22E9166978AA78A9", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant28 = new FieldDescriptor("CA30F885E676FB175044CAEF623838A9C31ADA5EE158C5FDAE807A363DEFEB29", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant29 = new FieldDescriptor("D229E1671C2B41665661812E31572ACC01259D4267E4DD7794AECAF3DD1C44DC0089A4FADC9700DC2656F042664590F0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Its first 32 digits match those of encryptedConstant29 on the line above and the remaining
	 * digits differ. The shared leading part makes the two easy to confuse when searching for one
	 * of them.
	 */
	public static final String encryptedConstant30 = new FieldDescriptor("D229E1671C2B41665661812E31572ACC397EFF77469D4DE91F702286B371A001", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant31 = new FieldDescriptor("C725E74750DC7AFB069818C408BB9354E4B3C5B53043F74DFE0DE9F584F816AC", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant32 = new FieldDescriptor("3A77CAA62E4CC73B5C1F148F73D8438D176988E36DA04E905B96CF4B258D599B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant33 = new FieldDescriptor("177BCA8B7670CB174DF2E5AECA5924FEC51010206DA02C9608012F55B31CFED2", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * Longest argument in the class at 224 hexadecimal digits, seven times the 32 of the shortest
	 * ones. It goes through the same path as every other entry, with no special case for its size.
	 */
	public static final String encryptedConstant34 = new FieldDescriptor("58B2D9547131E1786A2852E413F4E6AE115AD2BD8E45004C449BC5AC3828F17903A7EE1A28D2FD73A6C644A230992FAC13A22DA37669D7EEE79189E3212B193B4A14949016422C07597B46572EFD7A391C703DD8C3CF5366413A079D3B48DC1022328EF8F05DAF74B1F6CAA42A88EA01", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant35 = new FieldDescriptor("6A4FA92067618233C8652C45597D7D75", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant36 = new FieldDescriptor("4C094B1FE0C6F93BCE1229C081516003", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant37 = new FieldDescriptor("28C423E53B3C295E0A77D4293E605EA2", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant38 = new FieldDescriptor("90F04DDEE798CDAA4DF332C64FD5F392", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant39 = new FieldDescriptor("E25EF7A4ECC19652F49D1B65FF645587", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant40 = new FieldDescriptor("237013D89A1A8691F52E45CE9FE0D5D6", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant41 = new FieldDescriptor("0243BFEB10BD997A67D6FD8C5964BF58", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant42 = new FieldDescriptor("F66663C76E67555015EBC05B8E36626A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant43 = new FieldDescriptor("D2F7EE6D14A7F0FDA3334DDDA1DB0FAF", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant44 = new FieldDescriptor("E0D658B20D20F9AF7E64082FC8548444", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant45 = new FieldDescriptor("4814D7CD28DF7BCFE4BFEAA620595E3E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant46 = new FieldDescriptor("0F4CE977A9E38D6C931DEA78DCDC4819", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant47 = new FieldDescriptor("E3EF0A15806394B970F313F1AD60A9CC", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Suppose any FieldDescriptor constructor or getValue() call throws. Class initialization then
	 * stops at that line, and the JVM raises ExceptionInInitializerError to the code that
	 * triggered it. After that the class is marked erroneous, and every later access to any of its
	 * fields throws NoClassDefFoundError, including fields above the failing line that were
	 * already assigned. One failing entry therefore makes all 148 values unreachable for as long
	 * as that class loader is in use.
	 */
	public static final String encryptedConstant48 = new FieldDescriptor("FCBB846F1872E9EFA6136800EC0B79D4", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant49 = new FieldDescriptor("6F52F1D355153D7650645D33F600B047", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant50 = new FieldDescriptor("D1FF49CF9771B2CF9E9ECB61ABDAEEE9", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant51 = new FieldDescriptor("D77BB1810885001B84CE7A157BAD0218", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant52 = new FieldDescriptor("F2301877BA48198379BB90CA26A0C954908B98CEEE681380D21FADFE4F858D09", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant53 = new FieldDescriptor("EB684A9203CAE4D95CA44F93B6C67E8A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant54 = new FieldDescriptor("CEEFC9101F1D47F7543E744AD3F424FD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant55 = new FieldDescriptor("58766B2832AE9B78E68E313F40C7DE55", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant56 = new FieldDescriptor("4700749C9F3CB5F821501696E986722E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant57 = new FieldDescriptor("A08CE9A5F3ECA84C4E96A5A0EABC7F0D", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant58 = new FieldDescriptor("310737A658A82939176B99DC36FC63CF", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant59 = new FieldDescriptor("0EDA8CBEFC9410CEDA1A9C0C2B93DADC", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * String is immutable, so although the field is public, no reader can alter the stored text; a
	 * caller can only copy or derive new strings from it.
	 */
	public static final String encryptedConstant60 = new FieldDescriptor("3F03B289A84C8B696333E19CC7BC066F8F39224ECBD0172A52C23843CAD7C760", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant61 = new FieldDescriptor("D0F0DD696472B05E040B94C24422E8099A9F3BE9D3241A0EDE221FE08C6F2A40", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant62 = new FieldDescriptor("65B01CE69F06CDAEF40F525380B4623E1FD08A3184327C2E178C7299BD9BDC4E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant63 = new FieldDescriptor("44ED672C1B27907799BE0748D30B2050E4137E305DB06F945B4792E307A6E2DB", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant64 = new FieldDescriptor("C13833DFF5708D81600835AB29F883DEA0DD508A9DB4EB72F3163EB96D1C9076", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant65 = new FieldDescriptor("A949DAD2DB62889BF4386FD123C80855", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant66 = new FieldDescriptor("FD9E4BE2691E4565CA2E0EBE61D053BE64C6D7CC8464E56B6C0F80F4E161A2F1", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Shares its first 32 digits with encryptedConstant63; after that the strings differ. Each
	 * initializer passes its string whole, so no link between the two fields exists in this code.
	 */
	public static final String encryptedConstant67 = new FieldDescriptor("44ED672C1B27907799BE0748D30B2050CDA9BF64CCFC918E66F0128E330EFAA5", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant68 = new FieldDescriptor("6FF5744C985E51E2E4DA7A14BF21B55759BFD90F684B83E7B6A225CBF24DE23C", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant69 = new FieldDescriptor("08C25502FCCACF2E1FDA2D61FBF1807D91C5B49D73EC4D14D26A786A98F28ED3", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant70 = new FieldDescriptor("B2C14AEE2C4C984093566E8CFCEDAE2E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant71 = new FieldDescriptor("94A407607A0844BA75D517767720B1598BC05BDD9F8B86C43AF8CDE91DE960BD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant72 = new FieldDescriptor("F7AF8988EAF53F13F785AA1F78E80FDE", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant73 = new FieldDescriptor("3238D9D5A4FD21ABBF6DEFD4909786B05951A5011E255A7C3DC4EAC2E7402888", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant74 = new FieldDescriptor("F6386EDC4A4F6E6CA3DD63B54EA8EF7D644BE9BB722F46A68A389ED7291CF63F", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant75 = new FieldDescriptor("8431F8440625426A851E1C2A728C6321F9B38F54595F0A9E1D81B2C3119D6735", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant76 = new FieldDescriptor("86F5A5CCFD13D77B47279C936D003B7468A26E58452B4F2BA3FF8D04EB146B81", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant77 = new FieldDescriptor("922416997305F1AB7DFDE2746A8A8810", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant78 = new FieldDescriptor("C70779015E7F7D5E5D27E676FE9A5599", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	/**
	 * Shares its first 32 digits with encryptedConstant80 on the next line, and
	 * encryptedConstant83 and encryptedConstant84 share a leading run the same way. A matching
	 * start in this list does not make two entries identical the way encryptedConstant2 and
	 * encryptedConstant23 are.
	 */
	public static final String encryptedConstant79 = new FieldDescriptor("565148AD6AC8FAB6030E75C9F805B4A6078033CECAB92BDB2FD1204CD26201B2", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant80 = new FieldDescriptor("565148AD6AC8FAB6030E75C9F805B4A62E843AEE8C344D4C44BF8B13229763D6", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant81 = new FieldDescriptor("70A5BABAED985E3C448ED2C902947A1830EE8776D913B2B4AEF6785D3E057D03", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant82 = new FieldDescriptor("B7625DF4F5B1EEEDA6DE7F8BA9D7A1D3FD7273CA54C0885C394B9503AAC13407", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant83 = new FieldDescriptor("1B428D5498EE337969F1357383CBE62DB0FFF3A4B84EB31C6D82F3CD5273E989", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant84 = new FieldDescriptor("1B428D5498EE337969F1357383CBE62DD85A3F552C834FF1F8F067B528D7F096", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant85 = new FieldDescriptor("9BB114AE26A579221998D22991B9A256", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant86 = new FieldDescriptor("CEEFE5098214E71C698D2AD99435738E6E9C4A81C1A5509ABAEFF3559C697B9E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant87 = new FieldDescriptor("6A1ACBBEB5A56FCFD61261957BA5510B5843D60AFB9C1B751AFE93F9EE539FBA", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant88 = new FieldDescriptor("C4B0DE8AAE9F05319F9491308A0729E9", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant89 = new FieldDescriptor("6CCBD5D7A625074DC43724DCB34021ED", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant90 = new FieldDescriptor("1973CAE245FBEF3F702EACC4DE4EB810", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant91 = new FieldDescriptor("254A72A55AE5D97D7A40677E3B49ABA4", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant92 = new FieldDescriptor("B0F03CDCC2CDC7AA213CEFF160649236", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant93 = new FieldDescriptor("8694B59DD284034F9F604408655323A0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant94 = new FieldDescriptor("F336DA7BC692D3A2A714B30404DB7B0A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant95 = new FieldDescriptor("65555666A9536E597FB7B8086A712C755DA6042D15E0BD8775B7EFEAE411A0BF", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

	public static final String encryptedConstant96 = new FieldDescriptor("99F3BB77A8E6E717D8EB811373DECD01F9D073B91EF826B1C96193B0F741DFBF", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant97 = new FieldDescriptor("C531CDEECAA26C19D7BE3AB4DF45C1A4", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant98 = new FieldDescriptor("F659DEBF8DE314A4FD04EB5C25C31FFD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant99 = new FieldDescriptor("2C260DD3A23B73959805DFE01BEFDEE9", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * The JVM guards class initialization with a lock. If several threads touch this class at
	 * once, one runs these initializers while the others wait. Once initialization completes,
	 * every thread sees all 148 assigned values without further synchronization. The price is that
	 * a slow getValue() call anywhere in this list delays every thread whose first read lands on
	 * any field.
	 */
	public static final String encryptedConstant100 = new FieldDescriptor("7CAF24F591FB4596D173D124DD5B4650", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant101 = new FieldDescriptor("7CEEDA733A8E851A9FC600E5453DF601", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant102 = new FieldDescriptor("EDAA6C922207008FC126304977BC1FFD54B08C99C0681A0D5335792807C9F04E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant103 = new FieldDescriptor("E3A48FD17650E144C39F5FF7AA4454EA", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant104 = new FieldDescriptor("7E4023056863C66DADAD0E6E7370CF59C80BE3ADF47C4F9D2BD670FDB5104E31", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant105 = new FieldDescriptor("D9A05DA666E4CE53B3C0ABDBE1B461EA", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant106 = new FieldDescriptor("6D745FF30325863A995F0E5B4AFDB55DD32B14F672BC557D8FC2DA75BBC59B83", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant107 = new FieldDescriptor("C70BC4514350A719A8CCA772B875EBB9397C0A5437C43D4CC2E8499C4892CB58", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant108 = new FieldDescriptor("352086ED76A0B8EAE3108FFE240EAB1EF7206D9939FFFF837CA82F144E6157E7E8658F9705CB9B8DE56CF450DF1B841A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant109 = new FieldDescriptor("C520A8FB1E76AE4DA6BE24C5C57DCA5C2E0431B52F72011E7A2C50672A6D51F2", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant110 = new FieldDescriptor("0E598D65AA74326C834E433B601C789AF5E5E6159790F2FB42646970CD948C2F", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant111 = new FieldDescriptor("6F51766E960C1253BD640C9EDA6E7B9D7BACEFEDFC526938926AE38CA715623E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant112 = new FieldDescriptor("9D79FF76C8162B518D0969D8D2E13691738D40B67A29EEA3882587BB026B37F5", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant113 = new FieldDescriptor("C9D338C97C0395604BDDB8BD1C9133979D3449C4D9AA619C4BE36D1B66ADE272", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant114 = new FieldDescriptor("0F7558785284E2C3DA017546D60C80DE", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant115 = new FieldDescriptor("E2170AD645BF99F9F2BD40326312A9DC", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant116 = new FieldDescriptor("6F2F1DD7A5E4E4FDC09B4A12D03F7CBD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant117 = new FieldDescriptor("C6CCF7A6CEA89DDE3A3C205FC40D98D1", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant118 = new FieldDescriptor("3E7E7004484C1AA059C0052333249F0E", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant119 = new FieldDescriptor("91C7BF8F4B92956A384B970831123B71", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * A field added to this list is computed at the point where it is inserted in the sequence.
	 * Placement only matters if something its initializer reaches reads other fields of this
	 * class. The numeric suffix in each name has no role in the code beyond telling the fields
	 * apart.
	 */
	public static final String encryptedConstant120 = new FieldDescriptor("7C52C41B48A10CDEF53C1F876E39B26A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant121 = new FieldDescriptor("81568CAD4238B5A7C0321DDCF47E546B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant122 = new FieldDescriptor("4EE84318FDF61781B576ED51679CF962", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant123 = new FieldDescriptor("7076508BA6C2E45203F45513374E64DA", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant124 = new FieldDescriptor("3A893E893C38AC5D0F97015A6EFD1B78", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant125 = new FieldDescriptor("4D1BAD5A040857B12E45B9BF9A8663E0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant126 = new FieldDescriptor("B1E47C6A66D2337D36A3C4C0E804EA4F", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant127 = new FieldDescriptor("F1CF2D0F71861830F7A6F64636FB9144", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant128 = new FieldDescriptor("09A770B3E3C2CDF72113A8F698A77B7F", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * Callers link to these fields by name at run time. Renaming or removing one without
	 * recompiling the classes that use it leads to NoSuchFieldError when they first touch it.
	 * Changing only the hexadecimal string needs no recompilation of callers.
	 */
	public static final String encryptedConstant129 = new FieldDescriptor("0D4552A4B5CADEFEB797980F73CD9DF6", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant130 = new FieldDescriptor("01FD7E457CA78DC9DD27CD7284FB9FF2", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant131 = new FieldDescriptor("0B039519D35CAF780A57BE4FE6FF8952", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant132 = new FieldDescriptor("39603507B985B99DF655BB1006A1A1D0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant133 = new FieldDescriptor("42089C65D26AC909FCF3061D13DC0FC32B36D83E840548CED368E2E074B892683B6EF4F018E55D75D5AA4D8152CAD44A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant134 = new FieldDescriptor("5F247E6AB8AFE30F898AA63F5D5BAC2558A59EF343509DB24E2F09B8BA0E8F17", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant135 = new FieldDescriptor("131FFCF75D32E200450775EB952F246B", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * Shares its first 64 digits with encryptedConstant137 on the next line and differs only in
	 * the last 64 of its 128.
	 */
	public static final String encryptedConstant136 = new FieldDescriptor("4BC0A168DC2D76981C7E1EFA8F43C9FD7E2939EBB706218D11C6045BC310C292BB7B3120962B2860F161644617AB0E86689DC4025B1F8268DA13B43721400E32", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant137 = new FieldDescriptor("4BC0A168DC2D76981C7E1EFA8F43C9FD7E2939EBB706218D11C6045BC310C2926FC037ACE5F5B3B7B1E6EB80EA68F68558A9AF76A9AB19A2402B0E4875F85A50", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant138 = new FieldDescriptor("7D2999988B55399A44D2EBEB6C2BCAF7418E5B46D89FA904FCD857F6836F533071931AA831DFF72D63F39BC7C2A4B0B0", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant139 = new FieldDescriptor("572151CD3EBCEB3E19D7F5A2F2C6B61C", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant140 = new FieldDescriptor("9D83591044E3EBE71239135759CB3A944E46C2FBA46EE30F09512A0B6563F7A4", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant141 = new FieldDescriptor("B1CAB7DB1F0F6C586ECF9A3E1D68DC752C2C9514441E30BE82B778A02B326C4A1D886A3DA6146A78660F866273D7F0CE", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant142 = new FieldDescriptor("F35F0110B3E1BC1F1D180D71DAAC2EDD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant143 = new FieldDescriptor("8DE2B09A0C8B2574E1C8F572ADC26F0A", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant144 = new FieldDescriptor("E239EBAF33C117631E7DD50AEFEEAF34", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant145 = new FieldDescriptor("847E5326875C5AFE0F483E8864568D1E9A93EA889A0F351CAC8FF5B4F43FE9C9", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * Starts with the same 32 digits as encryptedConstant140, then runs on to 128 digits, four
	 * times that length.
	 */
	public static final String encryptedConstant146 = new FieldDescriptor("9D83591044E3EBE71239135759CB3A944C8A861D617F3628AF6CF712BB05C5583453B07831379B765DDD4E08293C163456FDF344307A131DA4C9011ADDBA90BD", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	public static final String encryptedConstant147 = new FieldDescriptor("D49A761576F8AF7631DE09924F41E56BE5AF66132233436DB1FBC96200A2C48ABD8C0CBFBA4B09C9BB66CE1A657D7BE46640F0A3D4A2CFA3D9562413DE91A48D", (byte)11, (short)0, ConfigContext.getInstance()).getValue();
	
	/**
	 * Last initializer in textual order, so its value is assigned after all the others. Once this
	 * line returns normally, class initialization is complete and every field holds the value it
	 * keeps from then on.
	 */
	public static final String encryptedConstant148 = new FieldDescriptor("529C0CFAD47BDE7E444A3EAD81DB4E9737D8A376020771875F1055C5838354F0D1F5A2481818DBDD79B73465772DC518A81E03AA20ADDF22C9BAF88B7C9FA7F5", (byte)11, (short)0, ConfigContext.getInstance()).getValue();

}
