/*
 * Stand-in for the app's backend (the real server is not part of this project; see the README).
 * A plain JDK HTTP server on this machine that answers the app's form POSTs under /api/, the two
 * Places web service calls under /maps/, serves uploaded pictures under /files/ and mailed
 * verification links under /verify/, and accepts FCM's legacy send at /api/send. Its data lives
 * in memory, seeded from backend-seed.json: accounts, OTPs, orders, cards and wallet moves are real
 * records that later calls read back.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The port that the app's RetrofitClient names. */
    public static final int PORT = 8089;

    static final int FAIL = 0, OK = 1;
    static final int LOGIN_OK = 100, BAD_LOGIN = 101, ALREADY_REGISTERED = 102, REGISTERED = 103, OTP_SENT = 104,
            BAD_OTP = 105, VERIFIED = 106, NO_ACCOUNT = 107, PASSWORD_CHANGED = 108, BAD_OLD_PASSWORD = 109,
            LOW_BALANCE = 110, BAD_SESSION = 111, FOUND = 112, NOT_FOUND = 113, PROFILE_UPDATED = 114,
            CARD_ADDED = 115, CARD_REMOVED = 116, PROMO_APPLIED = 117, BAD_PROMO = 118, PROMO_MINIMUM = 119,
            ORDER_PLACED = 120, PAID = 121, RATED = 122, TIPPED = 123, WALLET_ADDED = 124, LINK_SENT = 125,
            PREFERENCES_UPDATED = 126, DETAILS_SAVED = 127, MISSING_FIELDS = 128;

    /** The server's own text for each message code, from LOGIN_OK (100) on. */
    private static final String[] MESSAGES = {
            "Login successful",
            "Invalid phone number or password",
            "This email or phone number is already registered",
            "Registration successful, please verify your phone number",
            "OTP sent",
            "Invalid OTP",
            "Phone number verified",
            "No account found with this phone number",
            "Password changed successfully",
            "Old password is incorrect",
            "Insufficient wallet balance",
            "Session expired, please login again",
            "Data found",
            "No data found",
            "Profile updated successfully",
            "Card added successfully",
            "Card removed successfully",
            "Promo code applied",
            "Invalid promo code",
            "Order amount is below the promo code minimum",
            "Order placed successfully",
            "Payment successful",
            "Thank you for your rating",
            "Tip added successfully",
            "Money added to wallet",
            "Verification link sent to your email",
            "Preferences updated",
            "Details saved, please verify your phone number",
            "Some required fields are missing"
    };

    static final int PAY_CASH = 1, PAY_CARD = 2, PAY_WALLET = 3;
    static final int STATUS_PENDING = 1;

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject seed;
    private final String baseUrl;

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<Integer, String> otps = new HashMap<>();
    private final Map<Integer, String> verificationLinks = new HashMap<>();
    private final Map<Integer, List<JsonObject>> cards = new HashMap<>();
    private final Map<Integer, List<JsonObject>> transactions = new HashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> pushes = new ArrayList<>();
    private int nextUserId = 1, nextOrderId = 1, nextCardId = 1, nextTransactionId = 1;

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Backend stand-in listening on " + backend.baseUrl + "api/");
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        baseUrl = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/maps/", this::handleMaps);
        server.createContext("/files/", this::handleFile);
        server.createContext("/verify/", this::handleVerify);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    // ---- What other parties do: the SMS that carries an OTP, the mail that carries a verification
    // link, the provider's app, FCM's devices.

    /** The OTP last sent by SMS to this contact number, or null. */
    public synchronized String otpSentTo(String contactNumber) {
        for (JsonObject user : users.values())
            if (contactNumber.equals(str(user, "contact_number")))
                return otps.get(user.get("user_id").getAsInt());
        return null;
    }

    /** The verification link last mailed to this e-mail address, or null. */
    public synchronized String verificationLinkSentTo(String email) {
        JsonObject user = findUser("email", email);
        return user == null ? null : verificationLinks.get(user.get("user_id").getAsInt());
    }

    /** The provider moves an order on (accepted, started, finished, ...). */
    public synchronized void setOrderStatus(int orderId, int orderStatus) {
        orders.get(orderId).addProperty("order_status", orderStatus);
    }

    /** The pushes handed to FCM's send, oldest first. */
    public synchronized List<JsonObject> sentPushes() {
        return new ArrayList<>(pushes);
    }

    // ---- HTTP plumbing

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject reply;
            if (path.equals("send")) {
                // A body that is not a JSON object throws, which ends in the 500 reply below,
                // whereas FCM's legacy send answers 400 to a body it cannot parse as JSON.
                reply = send(new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            } else {
                Map<String, String> form = new HashMap<>();
                Map<String, byte[]> parts = new HashMap<>();
                if (contentType.startsWith("multipart/form-data"))
                    parseMultipart(body, contentType, form, parts);
                else
                    parseQuery(new String(body, StandardCharsets.UTF_8), form);
                synchronized (this) {
                    reply = route(path, form, parts);
                }
            }
            if (reply == null)
                respond(exchange, 404, "application/json", "{\"status\":0}".getBytes(StandardCharsets.UTF_8));
            else
                respond(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            respond(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        if (file == null)
            respond(exchange, 404, "text/plain", new byte[0]);
        else
            respond(exchange, 200, "image/jpeg", file);
    }

    /** Opening a mailed verification link marks its account verified; each link works once. */
    private void handleVerify(HttpExchange exchange) throws IOException {
        String link = baseUrl + exchange.getRequestURI().getPath().substring(1);
        Integer userId = null;
        synchronized (this) {
            for (Map.Entry<Integer, String> entry : verificationLinks.entrySet())
                if (entry.getValue().equals(link))
                    userId = entry.getKey();
            if (userId != null) {
                verificationLinks.remove(userId);
                users.get(userId).addProperty("user_verified", 1);
            }
        }
        respond(exchange, userId != null ? 200 : 404, "text/plain",
                (userId != null ? "Account verified" : "Unknown link").getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> form) {
        if (query == null)
            return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Text parts go to form, file parts (those with a filename) to parts. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> form, Map<String, byte[]> parts) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0)
                break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            if (headerValue(headers, "filename") != null)
                parts.put(name, content);
            else
                form.put(name, new String(content, StandardCharsets.UTF_8));
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0)
            i = headers.indexOf(";" + key + "=\"");
        if (i < 0)
            return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    // ---- Replies

    private static JsonObject reply(int status, int messageCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message_code", messageCode);
        reply.addProperty("message", MESSAGES[messageCode - LOGIN_OK]);
        return reply;
    }

    private static JsonObject with(JsonObject reply, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet())
            reply.add(field.getKey(), field.getValue());
        return reply;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int intOf(Map<String, String> form, String key) {
        try {
            return Integer.parseInt(form.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double doubleOf(Map<String, String> form, String key) {
        try {
            return Double.parseDouble(form.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private JsonObject route(String path, Map<String, String> form, Map<String, byte[]> parts) {
        switch (path) {
            case "login": return login(form);
            case "register": return register(form);
            case "forgot-password-request": return forgotPasswordRequest(form);
            case "forgot-change-password": return forgotChangePassword(form);
            case "country-and-currency-list": return countryAndCurrencyList();
            case "support-pages": return supportPages();
        }
        JsonObject user = authorised(form);
        if (user == null)
            return reply(FAIL, BAD_SESSION);
        int userId = user.get("user_id").getAsInt();
        switch (path) {
            case "contact-verification": return verifyOtp(user, form);
            case "resend-otp-verification": issueOtp(userId); return reply(OK, OTP_SENT);
            case "resend-verification-link": return sendVerificationLink(user);
            case "social-required-field": return socialRequiredField(user, form);
            case "update-country-and-currency": return updateCountryAndCurrency(user, form);
            case "change-password": return changePassword(userId, form);
            case "edit-profile": return editProfile(user, form, parts);
            case "add-wallet-balance": return addWalletBalance(user, (float) doubleOf(form, "amount"));
            case "get-wallet-balance": return with(reply(OK, FOUND), walletOf(user));
            case "wallet-transaction": return walletTransactions(userId);
            case "card-list": return cardList(userId, FOUND);
            case "add-card": return addCard(userId, form);
            case "delete-card": return deleteCard(userId, intOf(form, "card_id"));
            case "on-demand/category-list": return categoryList(intOf(form, "service_category_id"));
            case "on-demand/provider-list": return providerList(intOf(form, "sub_category_id"), form.get("lat_long"));
            case "on-demand/provider-package-list": return providerPackageList(intOf(form, "provider_id"));
            case "get-promocode-list": return promoCodeList();
            case "apply-promocode-check": return applyPromoCode(intOf(form, "promocode_id"), doubleOf(form, "order_amount"));
            case "on-demand/order-preview": return orderPreview(form);
            case "on-demand/place-order": return placeOrder(user, form);
            case "on-demand/order-history": return orderHistory(userId);
            case "on-demand/order-details": return orderDetails(userId, intOf(form, "order_id"));
            case "on-demand/order-payment": return orderPayment(user, form);
            case "on-demand/order-rating": return orderRating(userId, form);
            case "on-demand/add-tip": return addTip(userId, form);
            default: return null;
        }
    }

    // ---- Accounts

    private JsonObject authorised(Map<String, String> form) {
        JsonObject user = users.get(intOf(form, "user_id"));
        if (user == null || !str(user, "access_token").equals(form.get("access_token")))
            return null;
        return user;
    }

    private JsonObject findUser(String key, String value) {
        if (blank(value))
            return null;
        for (JsonObject user : users.values())
            if (value.equalsIgnoreCase(str(user, key)))
                return user;
        return null;
    }

    private JsonObject newUser(String loginType) {
        JsonObject user = new JsonObject();
        int id = nextUserId++;
        user.addProperty("user_id", id);
        user.addProperty("login_type", loginType);
        user.addProperty("user_verified", 0);
        user.addProperty("referral_code", "HC" + (1000 + id));
        user.addProperty("emergency_contact", "");
        user.addProperty("profile_image", "");
        user.addProperty("wallet_balance", 0.0);
        users.put(id, user);
        return user;
    }

    private void setChoices(JsonObject user, Map<String, String> form) {
        for (String key : new String[]{"select_language", "select_country_code", "select_currency", "device_token"})
            if (!blank(form.get(key)))
                user.addProperty(key, form.get(key));
    }

    private JsonObject account(JsonObject user, int messageCode) {
        JsonObject reply = reply(OK, messageCode);
        for (String key : new String[]{"user_id", "access_token", "login_type", "login_id", "first_name", "last_name",
                "email", "contact_number", "emergency_contact", "profile_image", "referral_code", "user_verified",
                "select_language", "select_country_code", "select_currency"})
            if (user.has(key))
                reply.add(key, user.get(key));
        return reply;
    }

    private JsonObject signIn(JsonObject user, int messageCode) {
        user.addProperty("access_token", UUID.randomUUID().toString());
        return account(user, messageCode);
    }

    /** What an SMS gateway would send: a fresh 4-digit code, kept until it is used. */
    private void issueOtp(int userId) {
        String otp = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        otps.put(userId, otp);
        System.out.println("SMS to user " + userId + ": your code is " + otp);
    }

    /** What a mail service would send: a fresh one-time link to verify the account. */
    private JsonObject sendVerificationLink(JsonObject user) {
        String link = baseUrl + "verify/" + UUID.randomUUID();
        verificationLinks.put(user.get("user_id").getAsInt(), link);
        System.out.println("Mail to " + str(user, "email") + ": verify your account at " + link);
        return reply(OK, LINK_SENT);
    }

    private boolean useOtp(int userId, String otp) {
        if (otp == null || !otp.equals(otps.get(userId)))
            return false;
        otps.remove(userId);
        return true;
    }

    private JsonObject login(Map<String, String> form) {
        String loginType = form.getOrDefault("login_type", "email");
        JsonObject user;
        if (loginType.equals("email")) {
            user = findUser("contact_number", form.get("email"));
            if (user == null || !str(user, "phone_country_code").equals(form.get("select_country_code"))
                    || !passwords.get(user.get("user_id").getAsInt()).equals(form.get("password")))
                return reply(FAIL, BAD_LOGIN);
        } else {
            user = findUser("login_id", form.get("login_id"));
            if (user == null)
                user = findUser("email", form.get("email"));
            if (user == null) {
                user = newUser(loginType);
                String name = form.getOrDefault("name", "").trim();
                int space = name.indexOf(' ');
                user.addProperty("first_name", space < 0 ? name : name.substring(0, space));
                user.addProperty("last_name", space < 0 ? "" : name.substring(space + 1));
                user.addProperty("email", form.getOrDefault("email", ""));
                user.addProperty("contact_number", "");
                if (!blank(form.get("profile_image")) && !"null".equals(form.get("profile_image")))
                    user.addProperty("profile_image", form.get("profile_image"));
            }
            user.addProperty("login_type", loginType);
            user.addProperty("login_id", form.get("login_id"));
        }
        setChoices(user, form);
        return signIn(user, LOGIN_OK);
    }

    private JsonObject register(Map<String, String> form) {
        for (String key : new String[]{"first_name", "last_name", "email", "password", "contact_number"})
            if (blank(form.get(key)))
                return reply(FAIL, MISSING_FIELDS);
        if (findUser("email", form.get("email")) != null || findUser("contact_number", form.get("contact_number")) != null)
            return reply(FAIL, ALREADY_REGISTERED);
        JsonObject user = newUser("email");
        for (String key : new String[]{"first_name", "last_name", "email", "contact_number"})
            user.addProperty(key, form.get(key).trim());
        setChoices(user, form);
        user.addProperty("phone_country_code", form.getOrDefault("select_country_code", ""));
        int userId = user.get("user_id").getAsInt();
        passwords.put(userId, form.get("password"));
        issueOtp(userId);
        return signIn(user, REGISTERED);
    }

    private JsonObject verifyOtp(JsonObject user, Map<String, String> form) {
        if (!useOtp(user.get("user_id").getAsInt(), form.get("otp")))
            return reply(FAIL, BAD_OTP);
        user.addProperty("user_verified", 1);
        return reply(OK, VERIFIED);
    }

    private JsonObject forgotPasswordRequest(Map<String, String> form) {
        JsonObject user = findUser("contact_number", form.get("contact_number"));
        if (user == null || !str(user, "phone_country_code").equals(form.get("select_country_code")))
            return reply(FAIL, NO_ACCOUNT);
        int userId = user.get("user_id").getAsInt();
        issueOtp(userId);
        JsonObject reply = reply(OK, OTP_SENT);
        reply.addProperty("user_id", userId);
        reply.add("select_country_code", user.get("phone_country_code"));
        return reply;
    }

    private JsonObject forgotChangePassword(Map<String, String> form) {
        int userId = intOf(form, "user_id");
        JsonObject user = users.get(userId);
        if (user == null || !useOtp(userId, form.get("otp")))
            return reply(FAIL, BAD_OTP);
        if (blank(form.get("new_password")))
            return reply(FAIL, MISSING_FIELDS);
        passwords.put(userId, form.get("new_password"));
        return signIn(user, PASSWORD_CHANGED);
    }

    private JsonObject socialRequiredField(JsonObject user, Map<String, String> form) {
        String email = form.get("email"), contact = form.get("contact_number");
        if (blank(email) || blank(contact))
            return reply(FAIL, MISSING_FIELDS);
        JsonObject byEmail = findUser("email", email), byContact = findUser("contact_number", contact);
        if ((byEmail != null && byEmail != user) || (byContact != null && byContact != user))
            return reply(FAIL, ALREADY_REGISTERED);
        user.addProperty("email", email.trim());
        user.addProperty("contact_number", contact.trim());
        user.addProperty("select_country_code", form.getOrDefault("select_country_code", ""));
        user.addProperty("phone_country_code", form.getOrDefault("select_country_code", ""));
        issueOtp(user.get("user_id").getAsInt());
        JsonObject reply = reply(OK, DETAILS_SAVED);
        for (String key : new String[]{"email", "contact_number", "select_country_code"})
            reply.add(key, user.get(key));
        return reply;
    }

    private JsonObject changePassword(int userId, Map<String, String> form) {
        if (!passwords.getOrDefault(userId, "").equals(form.get("old_password")))
            return reply(FAIL, BAD_OLD_PASSWORD);
        if (blank(form.get("new_password")))
            return reply(FAIL, MISSING_FIELDS);
        passwords.put(userId, form.get("new_password"));
        return reply(OK, PASSWORD_CHANGED);
    }

    private JsonObject editProfile(JsonObject user, Map<String, String> form, Map<String, byte[]> parts) {
        for (String key : new String[]{"first_name", "last_name", "email", "contact_number", "select_country_code", "emergency_contact"})
            if (form.containsKey(key))
                user.addProperty(key, form.get(key));
        if (form.containsKey("select_country_code"))
            user.addProperty("phone_country_code", form.get("select_country_code"));
        byte[] picture = parts.get("profile_image");
        if (picture != null && picture.length > 0) {
            String name = "profile_" + user.get("user_id").getAsInt() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
            files.put(name, picture);
            user.addProperty("profile_image", baseUrl + "files/" + name);
        }
        JsonObject reply = reply(OK, PROFILE_UPDATED);
        for (String key : new String[]{"first_name", "last_name", "email", "contact_number", "select_country_code",
                "emergency_contact", "profile_image"})
            reply.add(key, user.get(key));
        return reply;
    }

    private JsonObject updateCountryAndCurrency(JsonObject user, Map<String, String> form) {
        setChoices(user, form);
        return reply(OK, PREFERENCES_UPDATED);
    }

    private JsonObject countryAndCurrencyList() {
        JsonObject reply = reply(OK, FOUND);
        reply.add("country_list", seed.get("countries"));
        reply.add("currency_list", seed.get("currencies"));
        return reply;
    }

    private JsonObject supportPages() {
        JsonObject reply = reply(OK, FOUND);
        reply.add("pages", seed.get("support_pages"));
        return reply;
    }

    // ---- Wallet and cards

    private JsonObject walletOf(JsonObject user) {
        JsonObject wallet = new JsonObject();
        wallet.add("wallet_balance", user.get("wallet_balance"));
        return wallet;
    }

    private void recordTransaction(JsonObject user, double amount, int type, String subject) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", nextTransactionId++);
        transaction.addProperty("amount", round(amount));
        transaction.addProperty("transaction_type", type);
        transaction.addProperty("subject", subject);
        transaction.addProperty("date_time", now());
        transaction.add("remaining_balance", user.get("wallet_balance"));
        transactions.computeIfAbsent(user.get("user_id").getAsInt(), id -> new ArrayList<>()).add(0, transaction);
    }

    /** An amount of 0 only reads the balance. */
    private JsonObject addWalletBalance(JsonObject user, float amount) {
        if (amount < 0)
            return reply(FAIL, MISSING_FIELDS);
        if (amount == 0)
            return with(reply(OK, FOUND), walletOf(user));
        user.addProperty("wallet_balance", round(user.get("wallet_balance").getAsDouble() + amount));
        recordTransaction(user, amount, 1, "Money added to wallet");
        return with(reply(OK, WALLET_ADDED), walletOf(user));
    }

    private JsonObject walletTransactions(int userId) {
        List<JsonObject> list = transactions.getOrDefault(userId, new ArrayList<>());
        JsonObject reply = reply(OK, list.isEmpty() ? NOT_FOUND : FOUND);
        reply.add("transactions", GSON.toJsonTree(list));
        return reply;
    }

    private JsonObject cardList(int userId, int messageCode) {
        JsonArray list = new JsonArray();
        for (JsonObject card : cards.getOrDefault(userId, new ArrayList<>())) {
            JsonObject shown = new JsonObject();
            shown.add("card_id", card.get("card_id"));
            shown.add("card_holder_name", card.get("holder_name"));
            String number = str(card, "card_number");
            shown.addProperty("card_number", "XXXXXXXXXXXX" + number.substring(Math.max(0, number.length() - 4)));
            list.add(shown);
        }
        JsonObject reply = reply(OK, list.size() == 0 && messageCode == FOUND ? NOT_FOUND : messageCode);
        reply.add("card_list", list);
        return reply;
    }

    private JsonObject addCard(int userId, Map<String, String> form) {
        String number = form.getOrDefault("card_number", "").replace(" ", "");
        if (blank(form.get("holder_name")) || !number.matches("\\d{12,19}") || !form.getOrDefault("cvv", "").matches("\\d{3,4}")
                || intOf(form, "month") < 1 || intOf(form, "month") > 12 || intOf(form, "year") < 1)
            return reply(FAIL, MISSING_FIELDS);
        JsonObject card = new JsonObject();
        card.addProperty("card_id", nextCardId++);
        card.addProperty("holder_name", form.get("holder_name"));
        card.addProperty("card_number", number);
        card.addProperty("month", intOf(form, "month"));
        card.addProperty("year", intOf(form, "year"));
        card.addProperty("cvv", Integer.parseInt(form.get("cvv")));
        cards.computeIfAbsent(userId, id -> new ArrayList<>()).add(card);
        return with(reply(OK, CARD_ADDED), card);
    }

    private JsonObject deleteCard(int userId, int cardId) {
        boolean removed = cards.getOrDefault(userId, new ArrayList<>()).removeIf(card -> card.get("card_id").getAsInt() == cardId);
        return removed ? cardList(userId, CARD_REMOVED) : reply(FAIL, NOT_FOUND);
    }

    // ---- Catalogue: categories, providers, packages, promo codes

    private JsonObject serviceCategory(int serviceCategoryId) {
        for (JsonElement category : seed.getAsJsonArray("service_categories"))
            if (category.getAsJsonObject().get("service_category_id").getAsInt() == serviceCategoryId)
                return category.getAsJsonObject();
        return null;
    }

    private JsonObject subCategory(int subCategoryId) {
        for (JsonElement category : seed.getAsJsonArray("service_categories"))
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("sub_categories"))
                if (sub.getAsJsonObject().get("category_id").getAsInt() == subCategoryId)
                    return sub.getAsJsonObject();
        return null;
    }

    private JsonObject provider(int providerId) {
        for (JsonElement provider : seed.getAsJsonArray("providers"))
            if (provider.getAsJsonObject().get("provider_id").getAsInt() == providerId)
                return provider.getAsJsonObject();
        return null;
    }

    private JsonObject packageOf(JsonObject provider, int packageId) {
        for (JsonElement item : provider.getAsJsonArray("packages"))
            if (item.getAsJsonObject().get("id").getAsInt() == packageId)
                return item.getAsJsonObject();
        return null;
    }

    private JsonObject categoryList(int serviceCategoryId) {
        JsonObject category = serviceCategory(serviceCategoryId);
        if (category == null)
            return reply(FAIL, NOT_FOUND);
        JsonObject reply = reply(OK, FOUND);
        reply.add("category_list", category.get("sub_categories"));
        return reply;
    }

    /** Great-circle distance in km between two "lat,lng" points. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] latLng(String latLong) {
        String[] parts = latLong == null ? new String[0] : latLong.split(",");
        if (parts.length != 2)
            return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The provider's distance in km from the point, 0 when there is no point. */
    private static double kmFrom(JsonObject provider, double[] from) {
        return from == null ? 0 : distanceKm(from[0], from[1], provider.get("lat").getAsDouble(), provider.get("lng").getAsDouble());
    }

    private static String distanceText(JsonObject provider, double[] from) {
        return from == null ? "" : String.format(Locale.ENGLISH, "%.1f km", kmFrom(provider, from));
    }

    private static float averageRating(JsonObject provider) {
        JsonArray ratings = provider.getAsJsonArray("ratings");
        float sum = 0;
        for (JsonElement rating : ratings)
            sum += rating.getAsFloat();
        return ratings.size() == 0 ? 0 : sum / ratings.size();
    }

    private JsonObject providerList(int subCategoryId, String latLong) {
        double[] from = latLng(latLong);
        List<JsonObject> list = new ArrayList<>();
        Map<JsonObject, Double> distances = new java.util.IdentityHashMap<>();
        for (JsonElement element : seed.getAsJsonArray("providers")) {
            JsonObject provider = element.getAsJsonObject();
            boolean offers = false;
            for (JsonElement sub : provider.getAsJsonArray("sub_categories"))
                offers |= sub.getAsInt() == subCategoryId;
            if (!offers)
                continue;
            JsonObject row = new JsonObject();
            row.add("provider_id", provider.get("provider_id"));
            row.add("provider_name", provider.get("provider_name"));
            row.add("provider_gender", provider.get("provider_gender"));
            row.addProperty("provider_profile_image", "");
            row.addProperty("average_rating", averageRating(provider));
            row.addProperty("num_of_rating", provider.getAsJsonArray("ratings").size());
            row.add("total_completed_order", provider.get("completed_orders"));
            row.addProperty("distance", distanceText(provider, from));
            distances.put(row, kmFrom(provider, from));
            JsonArray packages = new JsonArray();
            for (JsonElement item : provider.getAsJsonArray("packages")) {
                JsonObject pkg = new JsonObject();
                pkg.add("package_name", item.getAsJsonObject().get("name"));
                pkg.add("package_price", item.getAsJsonObject().get("price"));
                packages.add(pkg);
            }
            row.add("package_list", packages);
            list.add(row);
        }
        list.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
        JsonObject reply = reply(OK, list.isEmpty() ? NOT_FOUND : FOUND);
        reply.add("provider_list", GSON.toJsonTree(list));
        return reply;
    }

    private JsonObject providerPackageList(int providerId) {
        JsonObject provider = provider(providerId);
        if (provider == null)
            return reply(FAIL, NOT_FOUND);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement item : provider.getAsJsonArray("packages")) {
            JsonObject pkg = item.getAsJsonObject().deepCopy();
            groups.computeIfAbsent(str(pkg, "category_name"), name -> new JsonArray()).add(pkg);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("category_name", group.getKey());
            category.add("category_package_list", group.getValue());
            list.add(category);
        }
        JsonObject reply = reply(OK, FOUND);
        reply.add("package_list", list);
        return reply;
    }

    private JsonObject promo(int promoId) {
        for (JsonElement promo : seed.getAsJsonArray("promo_codes"))
            if (promo.getAsJsonObject().get("promocode_id").getAsInt() == promoId)
                return promo.getAsJsonObject();
        return null;
    }

    private JsonObject promoCodeList() {
        JsonObject reply = reply(OK, FOUND);
        reply.add("promocode_list", seed.get("promo_codes"));
        return reply;
    }

    /** The discount for an order amount: type 1 is a fixed amount, type 2 a percentage. */
    private static double discountOf(JsonObject promo, double orderAmount) {
        double amount = promo.get("discount_amount").getAsDouble();
        double discount = promo.get("discount_type").getAsInt() == 2 ? orderAmount * amount / 100 : amount;
        return round(Math.min(discount, orderAmount));
    }

    private JsonObject applyPromoCode(int promoId, double orderAmount) {
        JsonObject promo = promo(promoId);
        if (promo == null)
            return reply(FAIL, BAD_PROMO);
        if (orderAmount < promo.get("min_order_amount").getAsDouble())
            return reply(FAIL, PROMO_MINIMUM);
        double discount = discountOf(promo, orderAmount);
        JsonObject reply = reply(OK, PROMO_APPLIED);
        reply.add("promocode_id", promo.get("promocode_id"));
        reply.add("promocode_name", promo.get("promocode_name"));
        reply.addProperty("discount_amount", discount);
        reply.addProperty("total_pay", round(orderAmount - discount));
        return reply;
    }

    /**
     * Prices the packages and quantities for an order: line items, sub-total, tax, the provider's
     * own whole-number discount (seed "discount", 0 when none), the promo discount on the taxed
     * amount less that (as apply-promocode-check computes it on the shown total), and the total;
     * null when the request names no valid package.
     */
    private JsonObject priceOrder(Map<String, String> form, int serviceCategoryId) {
        JsonObject provider = provider(intOf(form, "provider_id"));
        JsonObject category = serviceCategory(serviceCategoryId);
        String[] ids = form.getOrDefault("package_id_list", "").split(",");
        String[] quantities = form.getOrDefault("package_quantity_list", "").split(",");
        if (provider == null || category == null || ids.length != quantities.length)
            return null;
        JsonArray items = new JsonArray();
        double subTotal = 0;
        for (int i = 0; i < ids.length; i++) {
            JsonObject pkg;
            int quantity;
            try {
                pkg = packageOf(provider, Integer.parseInt(ids[i].trim()));
                quantity = Integer.parseInt(quantities[i].trim());
            } catch (NumberFormatException e) {
                return null;
            }
            if (pkg == null || quantity < 1 || quantity > pkg.get("max_book_quantity").getAsInt())
                return null;
            JsonObject item = new JsonObject();
            item.add("package_name", pkg.get("name"));
            JsonObject sub = subCategory(pkg.get("sub_category_id").getAsInt());
            item.add("sub_category_name", sub == null ? null : sub.get("category_name"));
            item.addProperty("num_of_items", quantity);
            item.add("price_for_one", pkg.get("price"));
            items.add(item);
            subTotal += quantity * pkg.get("price").getAsDouble();
        }
        JsonObject order = new JsonObject();
        JsonObject promo = promo(intOf(form, "promocode_id"));
        double tax = round(subTotal * category.get("tax_percent").getAsDouble() / 100);
        int providerDiscount = provider.has("discount") ? provider.get("discount").getAsInt() : 0;
        double taxed = subTotal + tax - providerDiscount;
        double discount = promo != null && taxed >= promo.get("min_order_amount").getAsDouble()
                ? discountOf(promo, taxed) : 0;
        order.addProperty("category_name", str(category, "name"));
        order.add("provider_id", provider.get("provider_id"));
        order.add("provider_name", provider.get("provider_name"));
        order.addProperty("provider_profile_image", "");
        order.addProperty("provider_rating", averageRating(provider));
        order.add("package_list", items);
        order.addProperty("sub_total", round(subTotal));
        order.addProperty("discount", providerDiscount);
        if (promo != null && discount > 0) {
            order.add("promo_code_name", promo.get("promocode_name"));
            order.addProperty("promo_code_discount", discount);
        }
        order.addProperty("tax", tax);
        order.addProperty("tip", 0.0);
        order.addProperty("total_pay", round(taxed - discount));
        JsonObject address;
        try {
            address = new JsonParser().parse(form.getOrDefault("address", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            address = new JsonObject();
        }
        order.addProperty("delivery_address", str(address, "address"));
        order.addProperty("flat_no", str(address, "flat_no"));
        order.addProperty("landmark", str(address, "landmark"));
        order.addProperty("distance", distanceText(provider, latLng(str(address, "lat_long"))));
        return order;
    }

    private JsonObject orderPreview(Map<String, String> form) {
        JsonObject order = priceOrder(form, intOf(form, "service_category_id"));
        return order == null ? reply(FAIL, MISSING_FIELDS) : with(reply(OK, FOUND), order);
    }

    private JsonObject placeOrder(JsonObject user, Map<String, String> form) {
        JsonObject order = priceOrder(form, intOf(form, "service_category_id"));
        int paymentType = intOf(form, "payment_type");
        if (order == null || paymentType < PAY_CASH || paymentType > PAY_WALLET)
            return reply(FAIL, MISSING_FIELDS);
        int orderId = nextOrderId++;
        order.addProperty("order_id", orderId);
        order.addProperty("order_no", String.format(Locale.ENGLISH, "HC%06d", orderId));
        order.add("user_id", user.get("user_id"));
        order.addProperty("order_status", STATUS_PENDING);
        order.addProperty("order_payment_type", paymentType);
        order.addProperty("order_payment_status", 0);
        order.addProperty("user_rating_status", 0);
        String schedule = form.get("schedule_date_time");
        order.addProperty("service_date_time", blank(schedule) ? now() : schedule);
        order.addProperty("additional_info", form.getOrDefault("additional_info", ""));
        orders.put(orderId, order);
        return with(reply(OK, ORDER_PLACED), order);
    }

    private JsonObject usersOrder(int userId, int orderId) {
        JsonObject order = orders.get(orderId);
        return order != null && order.get("user_id").getAsInt() == userId ? order : null;
    }

    private JsonObject orderHistory(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("user_id").getAsInt() != userId)
                continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"order_id", "order_no", "order_status", "order_payment_status", "total_pay",
                    "category_name", "provider_name"})
                row.add(key, order.get(key));
            row.addProperty("category_id", 19);
            String[] dateTime = str(order, "service_date_time").split(" ");
            row.addProperty("service_date", dateTime[0]);
            row.addProperty("service_time", dateTime.length > 1 ? dateTime[1] : "");
            List<String> names = new ArrayList<>();
            for (JsonElement item : order.getAsJsonArray("package_list"))
                names.add(str(item.getAsJsonObject(), "package_name"));
            row.addProperty("package_list", String.join(", ", names));
            list.add(0, row);
        }
        JsonObject reply = reply(OK, list.isEmpty() ? NOT_FOUND : FOUND);
        reply.add("order_list", GSON.toJsonTree(list));
        return reply;
    }

    private JsonObject orderDetails(int userId, int orderId) {
        JsonObject order = usersOrder(userId, orderId);
        return order == null ? reply(FAIL, NOT_FOUND) : with(reply(OK, FOUND), order);
    }

    private JsonObject orderPayment(JsonObject user, Map<String, String> form) {
        JsonObject order = usersOrder(user.get("user_id").getAsInt(), intOf(form, "order_id"));
        int paymentType = intOf(form, "payment_type");
        if (order == null || paymentType < PAY_CASH || paymentType > PAY_WALLET)
            return reply(FAIL, NOT_FOUND);
        double total = order.get("total_pay").getAsDouble() + order.get("tip").getAsDouble();
        if (paymentType == PAY_CARD && cards.getOrDefault(user.get("user_id").getAsInt(), new ArrayList<>()).stream()
                .noneMatch(card -> card.get("card_id").getAsInt() == intOf(form, "card_id")))
            return reply(FAIL, NOT_FOUND);
        if (paymentType == PAY_WALLET) {
            double balance = user.get("wallet_balance").getAsDouble();
            if (balance < total)
                return reply(FAIL, LOW_BALANCE);
            user.addProperty("wallet_balance", round(balance - total));
            recordTransaction(user, total, 2, "Paid for order " + str(order, "order_no"));
        }
        order.addProperty("order_payment_type", paymentType);
        order.addProperty("order_payment_status", 1);
        return reply(OK, PAID);
    }

    private JsonObject orderRating(int userId, Map<String, String> form) {
        JsonObject order = usersOrder(userId, intOf(form, "order_id"));
        double rating = doubleOf(form, "rating");
        if (order == null || rating < 1 || rating > 5)
            return reply(FAIL, MISSING_FIELDS);
        order.addProperty("user_rating_status", 1);
        order.addProperty("user_rating", rating);
        order.addProperty("user_comment", form.getOrDefault("comment", ""));
        provider(order.get("provider_id").getAsInt()).getAsJsonArray("ratings").add(rating);
        return reply(OK, RATED);
    }

    private JsonObject addTip(int userId, Map<String, String> form) {
        JsonObject order = usersOrder(userId, intOf(form, "order_id"));
        double tip = doubleOf(form, "tip");
        if (order == null || tip <= 0)
            return reply(FAIL, MISSING_FIELDS);
        order.addProperty("tip", round(order.get("tip").getAsDouble() + tip));
        return with(reply(OK, TIPPED), order);
    }

    // ---- FCM's legacy send: kept for the partner's device, answered as FCM answers

    private synchronized JsonObject send(JsonObject message) {
        // Unlike FCM's legacy send, this takes the message without checking an Authorization
        // server key and without reading its targets. The reply always counts one success and no
        // failure and holds exactly one result, whereas FCM gives one result per registration
        // token.
        pushes.add(message);
        JsonObject reply = new JsonObject();
        reply.addProperty("multicast_id", Math.abs(random.nextLong()));
        reply.addProperty("success", 1);
        reply.addProperty("failure", 0);
        JsonArray results = new JsonArray();
        JsonObject result = new JsonObject();
        result.addProperty("message_id", "0:" + System.currentTimeMillis());
        results.add(result);
        reply.add("results", results);
        return reply;
    }

    // ---- Places web service: autocomplete and details over the seeded places

    private void handleMaps(HttpExchange exchange) throws IOException {
        // The key parameter that Google's Places web service requires is never read, so no request
        // gets REQUEST_DENIED. Only the autocomplete and details paths exist, and any other path
        // gets a bare 404 instead of a JSON status.
        String path = exchange.getRequestURI().getPath().substring("/maps/".length());
        Map<String, String> query = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), query);
        JsonObject reply = new JsonObject();
        if (path.equals("place/autocomplete/json")) {
            String input = query.getOrDefault("input", "").trim().toLowerCase(Locale.ENGLISH);
            JsonArray predictions = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                String description = str(place, "main_text") + ", " + str(place, "secondary_text");
                // A missing input gives ZERO_RESULTS here, whereas Google's autocomplete answers
                // INVALID_REQUEST. Matching is a case-insensitive substring test on "main,
                // secondary" in seed order, with no ranking.
                if (input.isEmpty() || !description.toLowerCase(Locale.ENGLISH).contains(input))
                    continue;
                // Predictions carry only description, place_id and structured_formatting, without
                // the terms, types and matched_substrings that Google sends.
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", description);
                prediction.add("place_id", place.get("place_id"));
                JsonObject formatting = new JsonObject();
                formatting.add("main_text", place.get("main_text"));
                formatting.add("secondary_text", place.get("secondary_text"));
                prediction.add("structured_formatting", formatting);
                predictions.add(prediction);
            }
            reply.add("predictions", predictions);
            reply.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        } else if (path.equals("place/details/json")) {
            reply.addProperty("status", "NOT_FOUND");
            for (JsonElement element : seed.getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                // A missing placeid also ends in NOT_FOUND here, whereas Google answers
                // INVALID_REQUEST.
                if (!str(place, "place_id").equals(query.get("placeid")))
                    continue;
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                // The result holds only geometry, name and formatted_address, far fewer fields
                // than Google's details result.
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                result.add("name", place.get("main_text"));
                result.addProperty("formatted_address", str(place, "main_text") + ", " + str(place, "secondary_text"));
                reply.add("result", result);
                reply.addProperty("status", "OK");
            }
        } else {
            respond(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        respond(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }
}
