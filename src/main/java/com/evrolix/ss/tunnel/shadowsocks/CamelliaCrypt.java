package com.evrolix.ss.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * Camellia in CFB128; the key length (128/192/256 bits) is read from the name.
 */
public class CamelliaCrypt extends CryptBase {

	public static Map<String, String> getCiphers() {
		Map<String, String> ciphers = new HashMap<>();
		for (String name : new String[]{"camellia-128-cfb", "camellia-192-cfb", "camellia-256-cfb"}) {
			ciphers.put(name, CamelliaCrypt.class.getName());
		}
		return ciphers;
	}

	public CamelliaCrypt(String name, String password) {
		super(name, password, Integer.parseInt(name.substring(9, 12)) / 8, 16);
	}

	@Override
	protected StreamCipher createCipher() {
		return new CFBBlockCipher(new CamelliaEngine(), 128);
	}
}
