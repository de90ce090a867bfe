/*
 * A record of one app, made of a package name, a label and a selected flag, that can be written to
 * and read from a Protocol stream and a JSONObject. Field ids 1–3 and type codes tie each value to
 * its FieldDesc. The package name and label are optional and are written only when non-null, while
 * selected is always written. Equality compares all three values and treats two null names or two
 * null labels as equal.
 */
package com.app.util;

import org.json.JSONObject;

public class RunningApp implements Codec {
	
	private static final StructDesc STRUCT_DESC = new StructDesc("");
	public static final FieldDesc FIELD_PACKAGE = new FieldDesc("5F476B096A07B1A9DD2E5E2FEC3C5D29", (byte) 11, (short) 1, AppConfig3.getInstance());
	public static final FieldDesc FIELD_LABEL = new FieldDesc("74D3D500B1C7766BD3F8213C78FA4A9A", (byte) 11, (short) 2, AppConfig3.getInstance());
	public static final FieldDesc FIELD_SELECTED = new FieldDesc("1262AA6EAA01697F2CF278B2913E1568", (byte) 2, (short) 3, AppConfig3.getInstance());
	
	private String packageName;
	
	private String label;
	
	/**
	 * Defaults to true for instances made by the no-argument constructor.
	 */
	private boolean selected = true;
	
	/**
	 * Holds a single set-flag, for selected; the three-argument constructor and both read paths
	 * set it.
	 */
	private boolean[] setFlags = new boolean[1];
	
	public RunningApp() {
	
	}
	
	public RunningApp(String packageName, String label, boolean selected) {
		this();
		this.packageName = packageName;
		this.label = label;
		this.selected = selected;
		setSelectedFlag(true);
	}
	
	/** hasPackageName 是否设置了可选属性packageName
	  * @return	true表示已经设置, 反之为false
	  */
	public boolean hasPackageName() {
		
		return null != packageName;
	}
	
	/** getPackageName 获取可选属性packageName
	  * @return 可选属性packageName
	  */
	public String getPackageName() {
		
		return packageName;
	}
	
	/** hasLabel 是否设置了可选属性label
	  * @return	true表示已经设置, 反之为false
	  */
	public boolean hasLabel() {
		
		return null != label;
	}
	
	/** getLabel 获取可选属性label
	  * @return 可选属性label
	  */
	public String getLabel() {
		
		return label;
	}
	
	/** 必填属性selected的set标志方法
	  */
	public void setSelectedFlag(boolean v) {
		setFlags[0] = v;
	}
	
	@Override
	public boolean equals(Object o) {
		
		return null != o && o instanceof RunningApp && isEqualTo((RunningApp)o);
	}
	
	public boolean isEqualTo(RunningApp o) {
		
		if (null == o) {
			return false;
		}
		// Each optional field matches when both sides are null, or both are non-null and equal;
		// selected must match exactly.
		if (((hasPackageName() && o.hasPackageName() && packageName.equals(o.packageName)) || (!hasPackageName() && !o.hasPackageName())) && ((hasLabel() && o.hasLabel() && label.equals(o.label)) || (!hasLabel() && !o.hasLabel())) && selected == o.selected) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Returns the same value for every instance, so equal objects always share a hash code.
		return 0;
	}
	
	/** 校验函数
	  */
	public void validate() throws ProtocolException {
		
	}
	
	/**
	 * 序列化
	 */
	@Override
	public void write(Protocol proto)
			throws ProtocolException {
		validate();
		// Null optional fields are left out entirely, so a reader keeps its own value for them;
		// the struct closes with a field stop and then the struct end.
		proto.writeStructBegin(STRUCT_DESC);
		if (hasPackageName()) {
			proto.writeFieldBegin(FIELD_PACKAGE);
			proto.writeString(packageName);
			proto.writeFieldEnd();
		}
		if (hasLabel()) {
			proto.writeFieldBegin(FIELD_LABEL);
			proto.writeString(label);
			proto.writeFieldEnd();
		}
		proto.writeFieldBegin(FIELD_SELECTED);
		proto.writeBool(selected);
		proto.writeFieldEnd();
		proto.writeFieldStop();
		proto.writeStructEnd();
	}
	
	/**
	 * 反序列化
	 */
	@Override
	public void read(Protocol proto)
			throws ProtocolException {
		// Fields absent from the stream keep their current values, so a fresh instance keeps
		// selected = true.
		proto.readStructBegin();
		while (true) {
			// A field type of 0 marks the stop that write() emits and ends the loop.
			FieldDesc field = proto.readFieldBegin();
			if (field.type == 0) {
				break;
			}
			// Known ids are accepted only with their expected type, 11 for the strings and 2 for
			// selected. A mismatched type or an unknown id is skipped, which keeps the stream
			// position aligned.
			switch (field.id) {
				case 1:
					if (field.type == 11) {
						packageName = proto.readString();
					} else {
						ProtocolUtil.skip(proto, field.type);
					}
					break;
				case 2:
					if (field.type == 11) {
						label = proto.readString();
					} else {
						ProtocolUtil.skip(proto, field.type);
					}
					break;
				case 3:
					if (field.type == 2) {
						selected = proto.readBool();
						setSelectedFlag(true);
					} else {
						ProtocolUtil.skip(proto, field.type);
					}
					break;
				default:
					ProtocolUtil.skip(proto, field.type);
					break;
			}
			// Called after every field, including skipped ones, to pair with readFieldBegin.
			proto.readFieldEnd();
		}
		proto.readStructEnd();
		validate();
		
	}
	
	/**
	 * 序列化成json
	 */
	@Override
	public void writeToJson(JSONObject json)
			throws ProtocolException {
		validate();
		// Keys come from each FieldDesc's getName(), and any JSON error is rethrown wrapped in
		// ProtocolException.
		try {
			if (hasPackageName()) {
				json.put(FIELD_PACKAGE.getName(), packageName);
			}
			if (hasLabel()) {
				json.put(FIELD_LABEL.getName(), label);
			}
			json.put(FIELD_SELECTED.getName(), selected);
		} catch (Exception e) {
			throw new ProtocolException(e);
		}
	}
	
	/**
	 * 从json反序列化
	 */
	@Override
	public void readFromJson(JSONObject json)
			throws ProtocolException {
		validate();
		try {
			// Only keys present in the object overwrite fields; missing keys leave the current
			// values in place.
			if (json.has(FIELD_PACKAGE.getName())) {
				packageName = json.optString(FIELD_PACKAGE.getName());
			}
			if (json.has(FIELD_LABEL.getName())) {
				label = json.optString(FIELD_LABEL.getName());
			}
			if (json.has(FIELD_SELECTED.getName())) {
				selected = json.optBoolean(FIELD_SELECTED.getName());
				setSelectedFlag(true);
			}
		} catch (Exception e) {
			throw new ProtocolException(e);
		}
	}
}
