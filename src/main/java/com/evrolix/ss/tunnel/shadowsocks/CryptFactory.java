/*
 * Maps cipher names to implementing class names, collected from four crypt classes' getCiphers
 * maps, and builds a cipher by reflection through a constructor taking the name and the password
 * as two Strings. get passes its arguments to getObj as alternating type/value pairs. Any
 * reflection failure, including an unknown name whose class name is null, is caught and yields
 * null.
 */
package com.evrolix.ss.tunnel.shadowsocks;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CryptFactory {

	/**
	 * On a duplicate cipher name, a later putAll overwrites the earlier entry, so the last class
	 * listed wins.
	 */
	private static final Map<String, String> crypts = new HashMap<String, String>() {
		{
			putAll(AesCrypt.getCiphers());
			putAll(CamelliaCrypt.getCiphers());
			putAll(BlowFishCrypt.getCiphers());
			putAll(SeedCrypt.getCiphers());
		}
	};

	private static Logger logger = Logger.getLogger(CryptFactory.class.getName());

	public static boolean isCipherExisted(String cipherName) {

		return crypts.get(cipherName) != null;
	}

	public static ICrypt get(String cipherName, String password) {
		try {
			// For example, get("x", "pw") becomes getObj(className, String.class, "x",
			// String.class, "pw"), which looks up the (String, String) constructor.
			return (ICrypt) getObj(crypts.get(cipherName), String.class, cipherName, String.class, password);
		} catch (Exception e) {
			logger.info(e.getMessage());
		}

		return null;
	}

	public static List<String> getSupportedCiphers() {
		List<String> lists = new ArrayList<String>(crypts.keySet());
		Collections.sort(lists);
		return lists;
	}

	public static Object getObj(String className, Object... obj) {
		Object o = null;
		try {
			Class<?> c = Class.forName(className);
			if (obj.length == 0)
				o = c.newInstance();
			else if ((obj.length & 1) == 0) {
				Class[] clazz = new Class[obj.length / 2];
				int k = 0;
				for (int i = 0; i < obj.length; i += 2) {
					clazz[k++] = (Class) obj[i];
				}

				Constructor<?> cons = c.getConstructor(clazz);
				Object[] objs = new Object[obj.length / 2];
				k = 0;
				for (int i = 1; i < obj.length; i += 2) {
					objs[k++] = obj[i];
				}

				o = cons.newInstance(objs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
}
