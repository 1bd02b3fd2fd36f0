// Stands in for FastBle's BleManager: scans, connects and talks to the simulated devices, answering every callback on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SimulatedDevice> devices = SimulatedDevice.all(handler);
    private final Map<String, SimulatedDevice.Listener> notifying = new HashMap<>();
    private final Object scanToken = new Object();
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Set<String> connected = new HashSet<>();
    private BleScanCallback scanCallback;
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * This and the next three setters ignore their arguments, so logging, reconnect retries and
     * timeouts have no effect, unlike in the library.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int count) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * Filters by device name only; the library also applies the rule's service UUIDs and MAC
     * address.
     */
    private boolean accepted(SimulatedDevice device) {
        String[] names = scanRule.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        for (String name : names) {
            if (scanRule.isFuzzy() ? device.name.contains(name) : device.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void scan(BleScanCallback callback) {
        handler.removeCallbacksAndMessages(scanToken);
        scanCallback = callback;
        scanResults.clear();
        // Always reports a started scan, then feeds the simulated devices one every 300 ms instead
        // of radio results.
        callback.onScanStarted(true);
        long delay = 300;
        for (SimulatedDevice device : devices) {
            if (accepted(device)) {
                BleDevice found = new BleDevice(device.name, device.mac);
                handler.postAtTime(() -> {
                    scanResults.add(found);
                    callback.onLeScan(found);
                    callback.onScanning(found);
                }, scanToken, android.os.SystemClock.uptimeMillis() + delay);
                delay += 300;
            }
        }
        handler.postAtTime(this::cancelScan, scanToken, android.os.SystemClock.uptimeMillis() + scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        handler.removeCallbacksAndMessages(scanToken);
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            List<BleDevice> results = new ArrayList<>(scanResults);
            handler.post(() -> callback.onScanFinished(results));
        }
    }

    private SimulatedDevice find(BleDevice bleDevice) {
        if (bleDevice != null) {
            for (SimulatedDevice device : devices) {
                if (device.mac.equals(bleDevice.getMac())) {
                    return device;
                }
            }
        }
        return null;
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        handler.postDelayed(() -> {
            SimulatedDevice device = find(bleDevice);
            BluetoothGatt gatt = null;
            String error = device == null ? "device not found" : "BluetoothAdapter not available";
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (device != null && adapter != null && context != null) {
                    BluetoothDevice remote = adapter.getRemoteDevice(device.mac);
                    gatt = remote.connectGatt(context, scanRule.isAutoConnect(), new BluetoothGattCallback() {
                    });
                    offerServices(gatt, device.gattServices());
                }
            } catch (SecurityException | ReflectiveOperationException e) {
                gatt = null;
                error = String.valueOf(e.getMessage());
            }
            // Success is reported 200 ms after connectGatt is called, without waiting for the link
            // or service discovery, whereas the library reports it once services are discovered.
            if (gatt != null) {
                connected.add(device.mac);
                callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
            } else {
                callback.onConnectFail(bleDevice, new OtherException(error));
            }
        }, 200);
    }

    private static void offerServices(BluetoothGatt gatt, List<BluetoothGattService> services) throws ReflectiveOperationException {
        if (gatt == null) {
            return;
        }
        // Under Robolectric the Gatt's services come from its shadow; a real stack discovers them from the remote device.
        Class<?> shadows;
        try {
            shadows = Class.forName("org.robolectric.shadow.api.Shadow");
        } catch (ClassNotFoundException e) {
            shadows = null;
        }
        if (shadows != null) {
            Object shadow = shadows.getMethod("extract", Object.class).invoke(null, gatt);
            for (BluetoothGattService service : services) {
                shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
            }
        }
        gatt.discoverServices();
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        SimulatedDevice device = find(bleDevice);
        handler.post(() -> {
            if (device == null || !device.has(uuidService, uuidNotify)) {
                callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
                return;
            }
            String key = device.mac + uuidNotify;
            if (notifying.containsKey(key)) {
                device.removeListener(notifying.get(key));
            }
            SimulatedDevice.Listener listener = callback::onCharacteristicChanged;
            notifying.put(key, listener);
            callback.onNotifySuccess();
            device.addListener(listener);
        });
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        SimulatedDevice device = find(bleDevice);
        if (device == null) {
            return false;
        }
        SimulatedDevice.Listener listener = notifying.remove(device.mac + uuidNotify);
        if (listener != null) {
            device.removeListener(listener);
        }
        return listener != null;
    }

    /**
     * Only bookkeeping is cleared: the Gatt from connect is not disconnected and no onDisConnected
     * callback fires, unlike the library.
     */
    public void disconnect(BleDevice bleDevice) {
        SimulatedDevice device = find(bleDevice);
        if (device == null) {
            return;
        }
        connected.remove(device.mac);
        for (Iterator<Map.Entry<String, SimulatedDevice.Listener>> it = notifying.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, SimulatedDevice.Listener> entry = it.next();
            if (entry.getKey().startsWith(device.mac)) {
                device.removeListener(entry.getValue());
                it.remove();
            }
        }
    }

    public boolean isConnected(String mac) {
        return connected.contains(mac);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        SimulatedDevice device = find(bleDevice);
        handler.post(() -> {
            if (data == null || device == null || !device.has(uuidService, uuidWrite)) {
                callback.onWriteFailure(new OtherException("this characteristic not support write!"));
                return;
            }
            device.onWrite(data);
            // Data is passed whole and reported as packet 1 of 1; the library by default splits
            // writes over 20 bytes into packets.
            callback.onWriteSuccess(1, 1, data);
        });
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        SimulatedDevice device = find(bleDevice);
        handler.post(() -> {
            byte[] value = device == null || !device.has(uuidService, uuidRead) ? null : device.readValues.get(uuidRead);
            if (value == null) {
                callback.onReadFailure(new OtherException("this characteristic not support read!"));
            } else {
                callback.onReadSuccess(value.clone());
            }
        });
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        SimulatedDevice device = find(bleDevice);
        handler.post(() -> {
            if (device == null || mtu > 512 || mtu < 23) {
                callback.onSetMTUFailure(new OtherException("requiredMtu should lower than 512 and higher than 23!"));
            } else {
                // The requested value is echoed back as the negotiated MTU, where the library
                // reports what the device agrees to.
                callback.onMtuChanged(mtu);
            }
        });
    }
}
