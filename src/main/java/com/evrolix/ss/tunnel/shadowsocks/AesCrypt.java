package com.evrolix.ss.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.modes.OFBBlockCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * AES in CFB128 or OFB; the key length (128/192/256 bits) is read from the name.
 */
public class AesCrypt extends CryptBase {

	public static Map<String, String> getCiphers() {
		Map<String, String> ciphers = new HashMap<>();
		for (String name : new String[]{"aes-128-cfb", "aes-192-cfb", "aes-256-cfb",
				"aes-128-ofb", "aes-192-ofb", "aes-256-ofb"}) {
			ciphers.put(name, AesCrypt.class.getName());
		}
		return ciphers;
	}

	public AesCrypt(String name, String password) {
		super(name, password, Integer.parseInt(name.substring(4, 7)) / 8, 16);
	}

	@Override
	protected StreamCipher createCipher() {
		AESEngine engine = new AESEngine();
		return mName.endsWith("-ofb") ? new OFBBlockCipher(engine, 128) : new CFBBlockCipher(engine, 128);
	}
}
