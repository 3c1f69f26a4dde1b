package com.evrolix.ss.tunnel.shadowsocks;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;

import java.util.Collections;
import java.util.Map;

/**
 * SEED in CFB128 with a 128-bit key.
 */
public class SeedCrypt extends CryptBase {

	public static Map<String, String> getCiphers() {
		return Collections.singletonMap("seed-cfb", SeedCrypt.class.getName());
	}

	public SeedCrypt(String name, String password) {
		super(name, password, 16, 16);
	}

	@Override
	protected StreamCipher createCipher() {
		return new CFBBlockCipher(new SEEDEngine(), 128);
	}
}
