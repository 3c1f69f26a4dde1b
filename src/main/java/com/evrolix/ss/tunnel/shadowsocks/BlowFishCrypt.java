package com.evrolix.ss.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;

import java.util.Collections;
import java.util.Map;

/**
 * Blowfish in CFB64 with a 128-bit key and an 8-byte IV.
 */
public class BlowFishCrypt extends CryptBase {

	public static Map<String, String> getCiphers() {
		return Collections.singletonMap("bf-cfb", BlowFishCrypt.class.getName());
	}

	public BlowFishCrypt(String name, String password) {
		super(name, password, 16, 8);
	}

	@Override
	protected StreamCipher createCipher() {
		return new CFBBlockCipher(new BlowfishEngine(), 64);
	}
}
