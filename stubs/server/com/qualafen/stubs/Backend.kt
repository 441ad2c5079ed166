// Stand-in for the app's backend state and GraphQL resolvers (the `api`, `public` and `scout` endpoints). Users,
// tokens, answers, profile edits and uploads are kept in memory; screeners, quick tasks (scooters), missions,
// panels and timeslots come from seed.json.
package com.qualafen.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class GqlError(message: String, val status: Int) : Exception(message)

class Backend(private val seed: JsonObject, private val baseUrl: () -> String) {
    private val users = LinkedHashMap<String, JsonObject>()
    private val data = HashMap<String, JsonObject>()
    private val tokens = HashMap<String, String>()
    private val magicTokens = HashMap<String, String>()
    private val uploads = HashMap<String, JsonObject>()
    private val files = HashMap<String, ByteArray>()
    private val random = SecureRandom()
    private var lastId = 1000L
    private var currentToken: String? = null

    /** What the backend would have sent by mail or SMS (magic links, reset links, phone codes), newest last. */
    val outbox = ArrayList<JsonObject>()

    /** Called with (interviewId, event) when an interview starts or completes. */
    var onInterviewEvent: (String, String) -> Unit = { _, _ -> }

    init {
        seed.jarr("users")?.forEach { u ->
            val o = u.asJsonObject
            createUser(JsonObject().apply { o.entrySet().forEach { add(it.key, it.value) } })
        }
    }

    @Synchronized
    fun userIdForToken(token: String?): String? = token?.let { tokens[it] }

    /** Runs one GraphQL request. Returns the HTTP status and the response body. */
    @Synchronized
    fun execute(endpoint: String, request: JsonObject, token: String?): Pair<Int, JsonObject> {
        val variables = request.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val op = GraphQlParser(request.get("query").asString, variables).parse(request.get("operationName")?.takeIf { !it.isJsonNull }?.asString)
        val uid = userIdForToken(token)
        currentToken = token
        if (endpoint != "public" && uid == null) {
            return 401 to JsonObject().apply {
                add("data", JsonNull.INSTANCE)
                add("errors", JsonArray().apply { add(error("unauthenticated", 401, op.fields.firstOrNull()?.key)) })
            }
        }
        val out = JsonObject()
        val errors = JsonArray()
        for (f in op.fields) {
            try {
                out.add(f.key, project(resolve(f, uid, op.kind == "mutation"), f.selections, typeNameOf(f.name)))
            } catch (e: GqlError) {
                out.add(f.key, JsonNull.INSTANCE)
                errors.add(error(e.message ?: "error", e.status, f.key))
            }
        }
        return 200 to JsonObject().apply { add("data", out); if (errors.size() > 0) add("errors", errors) }
    }

    private fun error(message: String, status: Int, path: String?) = JsonObject().apply {
        addProperty("message", message); addProperty("status", status)
        if (path != null) add("path", JsonArray().apply { add(path) })
    }

    private fun resolve(f: Field, uid: String?, mutation: Boolean): JsonElement? {
        val a = f.args
        val dd = uid?.let { data[it] }
        val d by lazy { dd ?: fail("unauthenticated", 401) }
        val u by lazy { users[uid] ?: fail("unauthenticated", 401) }
        return when (f.name) {
            // Account: sign-up, log-in, magic links, password
            "createScout" -> {
                val email = a.str("email") ?: fail("email: can't be blank")
                if (userByEmail(email) != null) fail("email: has already been taken")
                if (a.str("password").isNullOrEmpty()) fail("password: can't be blank")
                if (a.str("passwordConfirmation") != null && a.str("passwordConfirmation") != a.str("password")) fail("password_confirmation: doesn't match password")
                me(createUser(a))
            }
            "tokenAuth" -> {
                val user = userByEmail(a.str("email")) ?: fail("invalid email or password", 400)
                if (user.str("password") != a.str("password")) fail("invalid email or password", 400)
                if (user.get("locked")?.asBoolean == true) fail("account locked", 403)
                JsonPrimitive(newToken(user.str("id")!!))
            }
            "tokenExchange" -> JsonPrimitive(newToken(magicTokens.remove(a.str("token")) ?: fail("invalid or expired token", 400)))
            "passwordless" -> JsonObject().apply {
                val user = userByEmail(a.str("email"))
                addProperty("ssoPath", user?.let { "/sso?token=" + magicToken(it, "magic-link", a.str("platform")) })
            }
            "resetPassword" -> JsonPrimitive(true).also { userByEmail(a.str("email"))?.let { magicToken(it, "password-reset", null) } }
            "createToken" -> JsonObject().apply { addProperty("token", magicToken(u, "url-token", null, send = false)) }
            "resetAuth" -> JsonPrimitive(tokens.entries.removeIf { it.value == uid && it.key == currentToken })
            "appInstallReferral" -> JsonPrimitive(record(dd, f.name, a).str("id"))
            "appVersions" -> seed.get("appVersions")
            // Profile
            "self", "me" -> me(u)
            "updateSelf" -> updateSelf(u, a)
            "verifyPhone" -> {
                val phone = a.str("countryCode") + a.str("phoneNumber")
                if (users.values.any { it !== u && it.str("phone") == phone && it.get("phoneVerified")?.asBoolean == true }) fail("phone_number: has already been taken")
                val code = (100000 + random.nextInt(900000)).toString()
                u.addProperty("pendingPhone", phone); u.addProperty("pendingPhoneCode", code)
                outbox.add(JsonObject().apply { addProperty("to", phone); addProperty("kind", "sms"); addProperty("code", code) })
                me(u)
            }
            "verifyCode" -> {
                val phone = a.str("countryCode") + a.str("phoneNumber")
                if (u.str("pendingPhone") != phone) fail("Invalid phone number")
                if (u.str("pendingPhoneCode") != a.str("verificationCode")) fail("invalid validation code")
                u.addProperty("phone", phone); u.addProperty("countryCode", a.str("countryCode")); u.addProperty("phoneNumber", a.str("phoneNumber"))
                u.addProperty("phoneVerified", true); u.remove("pendingPhoneCode")
                me(u)
            }
            "registerScoutIdentifier" -> { record(d, f.name, a); me(u) }
            "registerDevice" -> record(d, f.name, a)
            "scoutProfile" -> d.arr("scoutProfile")
            "scoutProfileAnswer" -> {
                val list = d.arr("scoutProfile")
                list.removeAll { it.asJsonObject.str("questionKey") == a.str("questionKey") }
                JsonObject().apply { addProperty("questionKey", a.str("questionKey")); add("responses", a.get("responses")) }.also { list.add(it) }
            }
            // Screeners, quick tasks (scooters) and their submissions
            "screeners" -> list("screeners", a, dd).map { screenerView(it, dd) }.toJsonArray()
            "scooters" -> list("scooters", a, dd).map { scooterView(it, dd) }.toJsonArray()
            "submissions" -> d.arr("submissions").objects().filter { s ->
                (a.str("id") == null || s.str("id") == a.str("id")) &&
                        (a.str("scooterId") == null || s.str("scooterId") == a.str("scooterId")) &&
                        (a.str("screenerId") == null || s.str("screenerId") == a.str("screenerId")) &&
                        (a.str("finishedFilter") == null || s.bool("finished") == (a.str("finishedFilter") == "FINISHED")) &&
                        (a.str("screenerableTypeFilter") == null || s.str(a.str("screenerableTypeFilter")!!.lowercase() + "Id") != null)
            }.sortedByDescending { it.str("createdAt") }.map { submissionView(it, d) }.toJsonArray()
            "createSubmission" -> submissionView(createSubmission(d, a), d)
            "dismissScreener", "dismissScooter" -> {
                val kind = if (f.name == "dismissScreener") "screeners" else "scooters"
                val id = a.str(kind.dropLast(1) + "Id")
                val item = find(kind, id) ?: fail("not found", 404)
                d.arr("dismissed").add("$kind:$id")
                item
            }
            "initiateWebScooter", "initiateWebPart" -> {
                val id = a.str("partId") ?: a.obj("input")?.str("scooterId")
                outbox.add(JsonObject().apply { addProperty("to", u.str("email")); addProperty("kind", f.name); addProperty("id", id) })
                JsonObject().apply { addProperty("id", id) }
            }
            // Missions (diaries): assignments, snippets, progression through questions, comments, messages
            "missions" -> list("missions", a, dd).map { missionView(it, dd) }.toJsonArray()
            "assignments" -> d.arr("assignments").objects().filter { s ->
                (a.str("missionId") == null || s.str("missionId") == a.str("missionId")) &&
                        (a.jarr("filters")?.objects()?.all { flt -> flt.str("type") != "STATUS" || s.str("status") == flt.str("value") } ?: true)
            }.map { assignmentView(it, d) }.toJsonArray()
            "acceptMission" -> {
                val asg = d.arr("assignments").objects().firstOrNull { it.str("missionId") == a.str("missionId") } ?: fail("not found", 404)
                val accept = a.get("accept")?.let { !it.isJsonNull && it.asBoolean } ?: true
                asg.addProperty("status", if (accept) "accepted" else "rejected")
                if (accept) asg.addProperty("acceptedAt", now())
                assignmentView(asg, d)
            }
            "snippets" -> d.arr("snippets").objects().filter { s ->
                (a.str("missionId") == null || s.str("missionId") == a.str("missionId")) &&
                        (a.str("id") == null || s.str("id") == a.str("id")) &&
                        (a.get("includeUnfinished")?.asBoolean == true || s.get("finishedAt")?.isJsonNull == false)
            }.toJsonArray()
            "createSnippet" -> {
                val part = find("missions", a.str("missionId"))?.jarr("parts")?.objects()?.firstOrNull { it.str("id") == a.str("partId") }
                    ?: fail("not found", 404)
                JsonObject().apply {
                    addProperty("id", nextId()); addProperty("missionId", a.str("missionId")); add("part", part)
                    addProperty("createdAt", now()); addProperty("startedAt", now()); add("finishedAt", JsonNull.INSTANCE)
                    add("source", a.get("source")); addProperty("timeZone", a.str("timeZone"))
                    add("responses", JsonArray()); add("comments", JsonArray()); addProperty("commentsCount", 0)
                    add("pictures", JsonArray()); add("videos", JsonArray())
                }.also { d.arr("snippets").add(it) }
            }
            "cancelSnippet" -> snippet(d, a).also { d.arr("snippets").remove(it) }
            "currentProgression", "progress", "finishProgression" -> progression(f.name, d, a)
            "createComment" -> JsonObject().apply {
                val snip = snippet(d, a)
                addProperty("id", nextId()); addProperty("body", a.str("body")); addProperty("createdAt", now()); addProperty("isMine", true)
                add("commenter", JsonObject().apply { addProperty("name", u.str("firstName")); add("avatar", u.get("avatar")) })
                snip.arr("comments").add(this); snip.addProperty("commentsCount", snip.arr("comments").size())
            }
            "messages" -> d.arr("messages").objects().filter { m -> a.entrySet().all { (k, v) -> k !in setOf("missionId", "panelId") || v.isJsonNull || m.str(k) == v.asString } }
                .sortedByDescending { it.str("id")!!.toLong() }.toJsonArray()
            "messageResearchers" -> JsonObject().apply {
                addProperty("id", nextId()); addProperty("body", a.str("body")); addProperty("createdAt", now())
                addProperty("missionId", a.str("missionId")); addProperty("panelId", a.str("panelId"))
                addProperty("wasRead", true); addProperty("isMine", true); addProperty("staff", false)
                add("author", JsonObject().apply { addProperty("name", u.str("firstName")); add("avatar", u.get("avatar")) })
            }.also { d.arr("messages").add(it) }
            "markRead" -> d.arr("messages").objects().filter { m -> a.arr("messageIds").any { it.asString == m.str("id") } }
                .onEach { it.addProperty("wasRead", true) }.toJsonArray()
            "notifications" -> d.arr("notifications")
            "dismissNotifications" -> d.arr("notifications").objects().filter { n -> a.arr("notificationIds").any { it.asString == n.str("id") } }
                .onEach { d.arr("notifications").remove(it) }.toJsonArray()
            // Live missions: panels, panel assignments, interviews, timeslots, rooms
            "panels" -> list("panels", a, dd).map { panelView(it, dd) }.toJsonArray()
            "panelAssignments" -> d.arr("panelAssignments").objects()
                .filter { (a.str("panelId") == null || it.str("panelId") == a.str("panelId")) && (a.str("id") == null || it.str("id") == a.str("id")) }
                .map { panelAssignmentView(it, d) }.toJsonArray()
            "acceptPanelAssignment", "rejectPanelAssignment" -> {
                val pa = d.arr("panelAssignments").objects().firstOrNull { it.str("id") == a.str("panelAssignmentId") } ?: fail("not found", 404)
                val accept = f.name == "acceptPanelAssignment"
                pa.addProperty("status", if (accept) "ACCEPTED" else "REJECTED")
                if (accept) {
                    pa.addProperty("acceptedAt", now())
                    if (d.arr("interviews").objects().none { it.str("panelAssignmentId") == pa.str("id") }) d.arr("interviews").add(JsonObject().apply {
                        addProperty("id", nextId()); addProperty("panelId", pa.str("panelId")); addProperty("panelAssignmentId", pa.str("id"))
                        addProperty("status", "ACCEPTED"); addProperty("createdAt", now()); addProperty("roomSid", "room-" + lastId)
                        add("participants", JsonArray()); add("timeslot", JsonNull.INSTANCE)
                    })
                }
                panelAssignmentView(pa, d)
            }
            "interviews" -> d.arr("interviews").objects()
                .filter { (a.str("panelId") == null || it.str("panelId") == a.str("panelId")) && ((a.str("interviewId") ?: a.str("id")) == null || it.str("id") == (a.str("interviewId") ?: a.str("id"))) }
                .map { interviewView(it, d) }.toJsonArray()
            "bookTimeslot" -> {
                val iv = interview(d, a.str("interviewId"))
                val slot = find("panels", iv.str("panelId"))!!.arr("timeslots").objects()
                    .firstOrNull { sameTime(it.str("startsAt"), a.str("startsAt")) && it.str("type") == "AVAILABLE" && booked(iv.str("panelId"), it.str("startsAt")) == null }
                    ?: fail("timeslot is not available")
                iv.addProperty("status", "SCHEDULED"); iv.addProperty("scheduledAt", slot.str("startsAt"))
                iv.add("timeslot", JsonObject().apply { addProperty("id", nextId()); addProperty("startsAt", slot.str("startsAt")); addProperty("endsAt", slot.str("endsAt")) })
                slot.deepCopy().apply { addProperty("type", "BOOKED") }
            }
            "addParticipant", "updateParticipant", "joinRoom" -> {
                val iv = interview(d, a.str("interviewId") ?: a.str("id"))
                val p = iv.arr("participants").objects().firstOrNull { it.str("userId") == uid } ?: JsonObject().apply {
                    addProperty("id", nextId()); addProperty("userId", uid); addProperty("role", a.str("role") ?: "SCOUT")
                    addProperty("accessToken", randomToken()); iv.arr("participants").add(this)
                }
                p.addProperty("identity", a.str("identity") ?: p.str("identity") ?: "scout-$uid")
                a.str("participantSid")?.let { p.addProperty("participantSid", it) }
                if (f.name == "joinRoom" && iv.str("status") != "STARTED" && iv.str("status") != "COMPLETED") {
                    iv.addProperty("status", "STARTED"); iv.addProperty("startedAt", now())
                    onInterviewEvent(iv.str("id")!!, "interview_started")
                }
                p
            }
            "fetchTestRooms" -> JsonObject().apply {
                add("groupRoom", JsonObject().apply { addProperty("accessToken", randomToken()); addProperty("roomSid", "test-room-" + nextId()) })
            }
            "createTimelineEvent" -> {
                val iv = interview(d, a.str("interviewId"))
                iv.arr("timeline").add(a)
                if (a.str("type") == "PARTICIPANT_LEAVE" && iv.str("status") == "STARTED") {
                    iv.addProperty("status", "COMPLETED"); iv.addProperty("completedAt", now())
                    onInterviewEvent(iv.str("id")!!, "interview_completed")
                }
                record(d, f.name, a)
            }
            // Uploads
            "presignPicture", "presignVideo", "presignAvatar", "presignTrack" -> presign(f.name, uid ?: fail("unauthenticated", 401), a)
            "presignProgress" -> {
                val up = uploads[a.str("id")]?.takeIf { it.str("userId") == uid } ?: fail("not found", 404)
                up.obj("etags")!!.addProperty(a.str("partNum") ?: "1", a.str("partEtag"))
                completeIfDone(up)
                uploadView(up)
            }
            // Rewards and referrals
            "payouts" -> d.arr("payouts")
            "referralCampaign" -> seed.arr("referralCampaigns").objects().firstOrNull { it.str("slug") == a.str("slug") }
            "referralUrl" -> JsonPrimitive(baseUrl() + "r/" + uid)
            // Records that only need storing: garsavex/inquiry events and tracks, ratings, reports, devices
            "createGarsavexEvent", "createInquiryEvents" ->
                (a.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray ?: JsonArray()).map { ev ->
                    record(d, f.name, JsonObject().apply { a.entrySet().forEach { add(it.key, it.value) }; add("event", ev) })
                }.toJsonArray()
            else -> if (mutation) record(dd, f.name, a) else list(f.name, a, dd).toJsonArray()
        }
    }

    // ---- users and tokens

    private fun createUser(a: JsonObject): JsonObject {
        val id = a.str("id") ?: nextId()
        val user = seed.obj("userDefaults")!!.deepCopy()
        a.entrySet().filter { it.key != "passwordConfirmation" }.forEach { user.add(it.key, it.value) }
        user.addProperty("id", id)
        if (user.str("createdAt") == null) user.addProperty("createdAt", now())
        users[id] = user
        data[id] = JsonObject().also { dd ->
            seed.obj("newUserData")!!.entrySet().forEach { (k, v) ->
                dd.add(k, v.asJsonArray.map { it.deepCopy().asJsonObject.apply { if (str("id") == null) addProperty("id", nextId()) } }.toJsonArray())
            }
        }
        return user
    }

    private fun me(u: JsonObject) = u.deepCopy().apply {
        listOf("password", "pendingPhone", "pendingPhoneCode").forEach { remove(it) }
        addProperty("missionsCount", data[u.str("id")]!!.arr("assignments").objects().count { it.str("status") == "accepted" })
    }

    private fun updateSelf(u: JsonObject, a: JsonObject): JsonObject {
        var authToken: String? = null
        if (a.has("password")) {
            if (u.str("password") != a.str("currentPassword")) fail("current_password: is invalid")
            if (a.str("password") != a.str("passwordConfirmation")) fail("password_confirmation: doesn't match password")
            if (u.str("password") == a.str("password")) fail("password: has already been used")
            u.addProperty("password", a.str("password"))
            authToken = newToken(u.str("id")!!)
        }
        a.str("alternateEmail")?.let { alt ->
            if (users.values.any { it !== u && (it.str("email") == alt || it.str("alternateEmail") == alt) }) fail("alternate_email: has already been taken")
        }
        a.entrySet().filter { it.key !in setOf("password", "passwordConfirmation", "currentPassword") }.forEach { u.add(it.key, it.value) }
        return me(u).apply { addProperty("authenticationToken", authToken) }
    }

    private fun userByEmail(email: String?) = users.values.firstOrNull { email != null && it.str("email").equals(email.trim(), ignoreCase = true) }

    private fun newToken(uid: String) = randomToken().also { tokens[it] = uid }

    private fun magicToken(u: JsonObject, kind: String, platform: String?, send: Boolean = true): String = randomToken().also {
        magicTokens[it] = u.str("id")!!
        if (send) outbox.add(JsonObject().apply { addProperty("to", u.str("email")); addProperty("kind", kind); addProperty("token", it); addProperty("platform", platform) })
    }

    private fun randomToken() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** The most recent mail or SMS of [kind] sent to [to]. */
    @Synchronized
    fun lastSent(to: String, kind: String): JsonObject? = outbox.lastOrNull { it.str("to").equals(to, true) && it.str("kind") == kind }

    // ---- views: seed items joined with what the user has stored

    private fun list(kind: String, a: JsonObject, d: JsonObject?): List<JsonObject> {
        val all = seed.jarr(kind)?.objects() ?: d?.jarr(kind)?.objects() ?: emptyList()
        val id = a.str("id")
        return if (id != null) all.filter { it.str("id") == id } else all.filter { d == null || d.arr("dismissed").none { x -> x.asString == "$kind:${it.str("id")}" } }
    }

    private fun find(kind: String, id: String?) = seed.arr(kind).objects().firstOrNull { it.str("id") == id }

    private fun screenerView(s: JsonObject, d: JsonObject?) = s.deepCopy().apply {
        add("submission", d?.arr("submissions")?.objects()?.lastOrNull { it.str("screenerId") == s.str("id") }?.deepCopy())
    }

    private fun scooterView(s: JsonObject, d: JsonObject?): JsonObject = s.deepCopy().apply {
        val armScreener = s.str("armScreenerId")?.let { find("screeners", it) }?.let { screenerView(it, d) }
        add("armScreener", armScreener)
        add("submission", d?.arr("submissions")?.objects()?.lastOrNull { it.str("scooterId") == s.str("id") }?.let { sub ->
            submissionView(sub, d).apply { add("armSubmission", armScreener?.get("submission")) }
        })
    }

    private fun submissionView(s: JsonObject, d: JsonObject?): JsonObject = s.deepCopy().apply {
        s.str("scooterId")?.let { add("scooter", find("scooters", it)) }
        s.str("screenerId")?.let { add("screener", find("screeners", it)) }
    }

    private fun missionView(m: JsonObject, d: JsonObject?) = m.deepCopy().apply {
        val snippets = d?.arr("snippets")?.objects()?.filter { it.str("missionId") == m.str("id") && it.get("finishedAt")?.isJsonNull == false } ?: emptyList()
        addProperty("snippetsCount", snippets.size)
        d?.arr("assignments")?.objects()?.firstOrNull { it.str("missionId") == m.str("id") }?.let { addProperty("assignmentStatus", it.str("status")) }
    }

    private fun assignmentView(asg: JsonObject, d: JsonObject) = asg.deepCopy().apply {
        val mission = missionView(find("missions", asg.str("missionId"))!!, d)
        add("mission", mission)
        add("assignmentParts", mission.arr("parts").objects().map { part ->
            JsonObject().apply {
                add("part", part)
                addProperty("snippetsCount", d.arr("snippets").objects().count { it.obj("part")?.str("id") == part.str("id") && it.get("finishedAt")?.isJsonNull == false })
            }
        }.toJsonArray())
    }

    /** The interview that booked the panel's timeslot starting at [startsAt], if any. */
    private fun booked(panelId: String?, startsAt: String?): JsonObject? = data.values.flatMap { it.arr("interviews").objects() }
        .firstOrNull { it.str("panelId") == panelId && it.obj("timeslot")?.str("startsAt") == startsAt }

    private fun panelView(p: JsonObject, d: JsonObject?) = p.deepCopy().apply {
        add("timeslots", p.arr("timeslots").objects().map { slot ->
            val by = booked(p.str("id"), slot.str("startsAt"))
            slot.deepCopy().apply { if (by != null) addProperty("type", if (d?.arr("interviews")?.contains(by) == true) "BOOKED" else "BLOCKED") }
        }.toJsonArray())
    }

    private fun panelAssignmentView(pa: JsonObject, d: JsonObject) = pa.deepCopy().apply {
        add("panel", panelView(find("panels", pa.str("panelId"))!!, d))
        add("interviews", d.arr("interviews").objects().filter { it.str("panelAssignmentId") == pa.str("id") }.map { interviewView(it, d) }.toJsonArray())
    }

    private fun interviewView(iv: JsonObject, d: JsonObject) = iv.deepCopy().apply {
        d.arr("panelAssignments").objects().firstOrNull { it.str("id") == iv.str("panelAssignmentId") }?.let { pa ->
            add("panelAssignment", pa.deepCopy().apply { add("panel", find("panels", pa.str("panelId"))) })
        }
    }

    private fun interview(d: JsonObject, id: String?) = d.arr("interviews").objects().firstOrNull { it.str("id") == id } ?: fail("interview not found", 404)

    private fun snippet(d: JsonObject, a: JsonObject) = d.arr("snippets").objects().firstOrNull { it.str("id") == a.str("snippetId") } ?: fail("snippet not found", 404)

    // ---- answers

    private fun createSubmission(d: JsonObject, a: JsonObject): JsonObject {
        val (kind, id) = if (a.str("screenerId") != null) "screener" to a.str("screenerId") else "scooter" to a.str("scooterId")
        val target = find(kind + "s", id) ?: fail("$kind not found", 404)
        val sub = d.arr("submissions").objects().lastOrNull { it.str(kind + "Id") == id && !it.bool("finished") } ?: JsonObject().apply {
            addProperty("id", nextId()); addProperty(kind + "Id", id); addProperty("createdAt", now()); add("responses", JsonArray())
            addProperty("knockedOut", false); addProperty("finished", false); addProperty("scoutState", "STARTED")
            addProperty("expiresAt", now(LocalDateTime.now().plusDays(1)))
            d.arr("submissions").add(this)
        }
        a.jarr("responses")?.objects()?.forEach { saveResponse(sub, target, it) }
        sub.add("source", a.get("source")); sub.addProperty("timeZone", a.str("timeZone")); sub.addProperty("updatedAt", now())
        if (a.get("finished")?.asBoolean == true && !sub.bool("finished")) finish(d, sub, target)
        return sub
    }

    private fun saveResponse(owner: JsonObject, target: JsonObject, r: JsonObject): JsonObject {
        val question = target.arr("questions").objects().firstOrNull { it.str("id") == r.str("questionId") } ?: fail("question not found", 404)
        val responses = owner.arr("responses")
        responses.removeAll { it.asJsonObject.str("questionId") == r.str("questionId") }
        val knockouts = question.arr("options").objects().filter { it.bool("knockout") }.map { it.str("label") }
        if (r.jarr("answers")?.any { it.asString in knockouts } == true) owner.addProperty("knockedOut", true)
        return r.deepCopy().apply {
            addProperty("id", nextId()); addProperty("answeredAt", now())
            add("question", JsonObject().apply { listOf("id", "kind", "label", "videoStyle").forEach { k -> add(k, question.get(k)) } })
        }.also { responses.add(it) }
    }

    private fun finish(d: JsonObject, sub: JsonObject, target: JsonObject) {
        sub.addProperty("finished", true); sub.addProperty("finishedAt", now())
        sub.addProperty("scoutState", if (sub.bool("knockedOut")) "KNOCKED_OUT" else "FINISHED")
        val money = target.obj("rewardLocal")
        if (!sub.bool("knockedOut") && target.has("scooterType") && money != null) d.arr("payouts").add(JsonObject().apply {
            addProperty("id", nextId()); addProperty("type", "SCOUT_COMPLETION"); addProperty("startedAt", now())
            addProperty("amount", money.str("amountStr")); add("money", money)
            add("scooter", target); add("mission", JsonObject().apply {
                addProperty("name", target.str("name")); addProperty("category", "MEDIA_SURVEY"); add("appearance", target.get("appearance"))
            })
        })
    }

    /**
     * The question-by-question flow of a snippet (diary entry) or a submission: the progression points at one
     * question; `progress` saves the response given and moves NEXT/PREVIOUS/CURRENT or to an earlier response;
     * `finishProgression` closes it. A stale vectorClock is refused.
     */
    private fun progression(op: String, d: JsonObject, a: JsonObject): JsonObject {
        val snippet = a.str("snippetId")?.let { snippet(d, a) }
        val owner = snippet ?: d.arr("submissions").objects().firstOrNull { it.str("id") == a.str("submissionId") } ?: fail("not found", 404)
        val target = if (snippet != null) snippet.obj("part")!! else (owner.str("scooterId")?.let { find("scooters", it) } ?: find("screeners", owner.str("screenerId")))!!
        val questions = target.arr("questions").objects()
        var index = owner.get("position")?.asInt ?: 0
        var clock = owner.get("vectorClock")?.asLong ?: 0
        if (op != "currentProgression") {
            if (a.get("vectorClock")?.asLong != clock) fail("vector clock mismatch", 409)
            clock++
        }
        if (op == "progress") {
            a.obj("response")?.let { r -> if (!r.isJsonNull) saveResponse(owner, target, r) }
            val nav = a.obj("navigation")
            val jump = nav?.str("responseId")?.let { rid -> owner.arr("responses").objects().firstOrNull { it.str("id") == rid }?.obj("question")?.str("id") }
            index = when {
                jump != null -> questions.indexOfFirst { it.str("id") == jump }
                nav?.str("direction") == "NEXT" -> minOf(index + 1, questions.size)
                nav?.str("direction") == "PREVIOUS" -> maxOf(index - 1, 0)
                else -> index
            }
        }
        if (op == "finishProgression") {
            if (snippet != null) { snippet.addProperty("finishedAt", now()); if (snippet.bool("knockedOut")) fail("knocked out") }
            else finish(d, owner, target)
        }
        owner.addProperty("position", index); owner.addProperty("vectorClock", clock)
        return JsonObject().apply {
            addProperty("vectorClock", clock); addProperty("position", index); addProperty("questionsCount", questions.size)
            addProperty("snippetId", snippet?.str("id")); addProperty("submissionId", if (snippet == null) owner.str("id") else null)
            add("question", questions.getOrNull(index)); add("responses", owner.arr("responses"))
            addProperty("isFirst", index == 0); addProperty("isLast", index >= questions.size - 1)
            addProperty("finished", if (snippet != null) snippet.get("finishedAt")?.isJsonNull == false else owner.bool("finished"))
            addProperty("knockedOut", owner.bool("knockedOut"))
            if (op == "currentProgression") add("rewardLocal", (target.get("rewardLocal") ?: find("missions", snippet?.str("missionId"))?.get("rewardLocal")))
        }
    }

    // ---- uploads: presigned URLs point at this server; PUT stores the bytes and marks the upload complete

    private fun presign(op: String, uid: String, a: JsonObject): JsonObject {
        val id = nextId()
        val parts = a.get("parts")?.takeIf { !it.isJsonNull }?.asInt ?: 1
        val url = baseUrl() + "uploads/$id"
        val up = JsonObject().apply {
            addProperty("id", id); addProperty("userId", uid); addProperty("kind", op.removePrefix("presign").lowercase())
            addProperty("url", url); addProperty("parts", parts); addProperty("uploadId", if (parts > 1) "multipart-$id" else null)
            add("partUrls", (1..parts).map { JsonPrimitive(if (parts > 1) "$url?partNumber=$it" else url) }.toJsonArray())
            add("fileSize", a.get("fileSize")); add("args", a); add("etags", JsonObject()); addProperty("complete", false)
        }
        uploads[id] = up
        return uploadView(up)
    }

    private fun uploadView(up: JsonObject) = JsonObject().apply {
        listOf("id", "url", "partUrls", "parts", "uploadId", "fileSize", "complete").forEach { add(it, up.get(it)) }
        addProperty("__typename", "PresignRequest")
    }

    /** Stores the body of a PUT to a presigned URL and answers with its ETag, or null when there is no such upload. */
    @Synchronized
    fun storeUpload(id: String, partNumber: Int?, bytes: ByteArray): String? {
        val up = uploads[id] ?: return null
        val etag = "\"" + java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + "\""
        files["$id/${partNumber ?: 1}"] = bytes
        if (up.get("parts").asInt == 1) up.obj("etags")!!.addProperty("1", etag)
        completeIfDone(up)
        return etag
    }

    private fun completeIfDone(up: JsonObject) {
        val id = up.str("id")!!
        val parts = up.get("parts").asInt
        if (up.bool("complete") || (1..parts).any { up.obj("etags")!!.str("$it") == null || files["$id/$it"] == null }) return
        up.addProperty("complete", true); up.addProperty("completedAt", now())
        val fileUrl = baseUrl() + "files/$id"
        val a = up.obj("args")!!
        when (up.str("kind")) {
            "avatar" -> users[up.str("userId")]?.add("avatar", JsonObject().apply { listOf("url", "originalUrl", "previewUrl", "thumbUrl").forEach { addProperty(it, fileUrl) } })
            "picture", "video" -> {
                val d = data[up.str("userId")]!!
                val owner = (a.str("snippetId")?.let { s -> d.arr("snippets").objects().firstOrNull { it.str("id") == s } }
                    ?: a.str("submissionId")?.let { s -> d.arr("submissions").objects().firstOrNull { it.str("id") == s } }) ?: return
                owner.arr(if (up.str("kind") == "picture") "pictures" else "videos").add(JsonObject().apply {
                    addProperty("id", id); addProperty("originalUrl", fileUrl); addProperty("previewUrl", fileUrl); addProperty("thumbUrl", fileUrl)
                    addProperty("universalUrl", fileUrl); add("question", JsonObject().apply { addProperty("id", a.str("questionId")) })
                })
            }
        }
    }

    /** The stored bytes of a completed upload (all parts joined), or null. */
    @Synchronized
    fun file(id: String): ByteArray? {
        val up = uploads[id]?.takeIf { it.bool("complete") } ?: return null
        return (1..up.get("parts").asInt).map { files["$id/$it"]!! }.reduce { x, y -> x + y }
    }

    @Synchronized
    fun upload(id: String): JsonObject? = uploads[id]?.deepCopy()

    /** The status of interview [id], or null when there is none (or it belongs to another user than [token]'s). */
    @Synchronized
    fun interviewStatus(id: String, token: String?): String? {
        val uid = token?.let { tokens[it] ?: return null }
        return data.filterKeys { uid == null || it == uid }.values.flatMap { it.arr("interviews").objects() }.firstOrNull { it.str("id") == id }?.str("status")
    }

    /** The booster question packs of the config JSON. */
    fun boosterConfig(): JsonElement = seed.get("boosters")

    // ---- helpers

    private fun record(d: JsonObject?, kind: String, a: JsonObject) = JsonObject().apply {
        a.entrySet().forEach { add(it.key, it.value) }
        addProperty("id", nextId()); addProperty("createdAt", now())
        d?.arr("records:$kind")?.add(this)
    }

    private fun nextId() = (++lastId).toString()

    private fun fail(message: String, status: Int = 422): Nothing = throw GqlError(message, status)
}

/** Timestamps are ISO-8601 local date-times, as the app's Timestamp adapters read them. */
fun now(at: LocalDateTime = LocalDateTime.now()): String = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

/** True when two timestamps name the same time: the same local date-time, or the same instant (no offset = UTC). */
fun sameTime(x: String?, y: String?): Boolean {
    if (x == null || y == null) return false
    if (x.take(19) == y.take(19)) return true
    fun instant(t: String) = runCatching { java.time.OffsetDateTime.parse(t).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(t).toInstant(java.time.ZoneOffset.UTC) }.getOrNull()
    return instant(x) != null && instant(x) == instant(y)
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
fun JsonObject.arr(key: String): JsonArray = jarr(key) ?: JsonArray().also { add(key, it) }
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.jarr(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray
fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun List<JsonElement>.toJsonArray() = JsonArray().also { out -> forEach { out.add(it) } }
