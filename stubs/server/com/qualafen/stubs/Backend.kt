// Stand-in for the app's backend state and GraphQL resolvers (the `api`, `public` and `scout` endpoints) and for the
// device-fingerprint service (com.zalmeza's visitor-id request). Users,
// tokens, answers, profile edits and uploads are kept in memory; screeners, quick tasks (scooters), missions,
// panels and timeslots come from seed.json.
package com.qualafen.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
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

    /** Mutations stored without a signed-in user (e.g. install referrals), as (operation, arguments), newest last. */
    val publicRecords = ArrayList<Pair<String, JsonObject>>()

    /** The stored arguments of a signed-in user's mutations of one kind (device registrations, ...), newest last. */
    @Synchronized
    fun records(token: String, kind: String): List<JsonObject> = data[tokens[token]]?.jarr("records:$kind")?.objects().orEmpty()

    /** Called with (interviewId, event) when an interview starts or completes. */
    var onInterviewEvent: (String, String) -> Unit = { _, _ -> }

    init {
        seed.arr("users").objects().forEach { createUser(it.deepCopy()) }
    }

    /** Runs one GraphQL request. Returns the HTTP status and the response body. */
    @Synchronized
    fun execute(endpoint: String, request: JsonObject, token: String?): Pair<Int, JsonObject> {
        val variables = request.obj("variables") ?: JsonObject()
        val op = GraphQlParser(request.str("query")!!, variables).parse(request.str("operationName"))
        val uid = token?.let { tokens[it] }
        currentToken = token
        if (endpoint != "public" && uid == null) {
            return 401 to jsonOf("data" to null, "errors" to listOf(error("unauthenticated", 401, op.fields.firstOrNull()?.key)))
        }
        val out = JsonObject()
        val errors = ArrayList<JsonObject>()
        for (f in op.fields) {
            try {
                out.add(f.key, project(resolve(f, uid, op.kind == "mutation"), f.selections, typeNameOf(f.name)))
            } catch (e: GqlError) {
                out.add(f.key, JsonNull.INSTANCE)
                errors += error(e.message ?: "error", e.status, f.key)
            }
        }
        return 200 to jsonOf("data" to out).apply { if (errors.isNotEmpty()) add("errors", errors.toJson()) }
    }

    private fun error(message: String, status: Int, path: String?) =
        jsonOf("message" to message, "status" to status, "path" to path?.let { listOf(it) })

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
                if (a.has("passwordConfirmation") && a.str("passwordConfirmation") != a.str("password")) {
                    fail("password_confirmation: doesn't match password")
                }
                me(createUser(a))
            }
            "tokenAuth" -> {
                val user = userByEmail(a.str("email"))?.takeIf { it.str("password") == a.str("password") }
                    ?: fail("invalid email or password", 400)
                if (user.bool("locked")) fail("account locked", 403)
                JsonPrimitive(newToken(user.str("id")!!))
            }
            "tokenExchange" -> JsonPrimitive(newToken(magicTokens.remove(a.str("token")) ?: fail("invalid or expired token", 400)))
            "passwordless" -> jsonOf("ssoPath" to userByEmail(a.str("email"))?.let {
                when {
                    // An account that signs in through its organisation's SSO gets the path to it and no link.
                    it.bool("ssoRequired") -> "/sso?email=" + it.str("email")
                    // A web sign-in opens the path; the app's own log-in gets the link by mail only.
                    a.str("platform") == "WEB" -> "/sso?token=" + magicToken(it, "magic-link", "WEB")
                    else -> null.also { _ -> magicToken(it, "magic-link", a.str("platform")) }
                }
            })
            "resetPassword" -> JsonPrimitive(true).also { userByEmail(a.str("email"))?.let { magicToken(it, "password-reset", null) } }
            "createToken" -> jsonOf("token" to magicToken(u, "url-token", null, send = false))
            "resetAuth" -> JsonPrimitive(tokens.remove(currentToken) != null)
            "appInstallReferral" -> JsonPrimitive(record(dd, f.name, a).str("id"))
            "appVersions" -> seed.get("appVersions")
            // Profile
            "self", "me" -> me(u)
            "updateSelf" -> updateSelf(u, a)
            "verifyPhone" -> {
                val phone = a.str("countryCode") + a.str("phoneNumber")
                if (users.values.any { it !== u && it.str("phone") == phone && it.bool("phoneVerified") }) {
                    fail("phone_number: has already been taken")
                }
                val code = (100000 + random.nextInt(900000)).toString()
                u.set("pendingPhone" to phone, "pendingPhoneCode" to code)
                outbox += jsonOf("to" to phone, "kind" to "sms", "code" to code)
                me(u)
            }
            "verifyCode" -> {
                val phone = a.str("countryCode") + a.str("phoneNumber")
                if (u.str("pendingPhone") != phone) fail("Invalid phone number")
                if (u.str("pendingPhoneCode") != a.str("verificationCode")) fail("invalid validation code")
                u.set("phone" to phone, "countryCode" to a.str("countryCode"), "phoneNumber" to a.str("phoneNumber"))
                u.set("phoneVerified" to true)
                u.remove("pendingPhoneCode")
                me(u)
            }
            "registerScoutIdentifier" -> { record(d, f.name, a); me(u) }
            "scoutProfile" -> d.arr("scoutProfile")
            "scoutProfileAnswer" -> {
                d.arr("scoutProfile").remove(d.arr("scoutProfile").byId(a.str("questionKey"), "questionKey"))
                jsonOf("questionKey" to a.str("questionKey"), "responses" to a.get("responses")).also { d.arr("scoutProfile").add(it) }
            }
            // Screeners, quick tasks (scooters) and their submissions
            "screeners" -> list("screeners", a, dd).map { screenerView(it, dd) }.toJson()
            "scooters" -> list("scooters", a, dd).map { scooterView(it, dd) }.toJson()
            // FINISHED: finished and its reward still to come; a paid one is PAID.
            "submissions" -> d.arr("submissions").objects().filter { s ->
                matches(s, a, "id", "scooterId", "screenerId") && when (a.str("finishedFilter")) {
                    null -> true
                    "FINISHED" -> s.bool("finished") && s.str("scoutState") != "PAID"
                    else -> !s.bool("finished")
                } &&
                    (a.str("screenerableTypeFilter")?.let { s.str(it.lowercase() + "Id") != null } ?: true)
            }.sortedByDescending { it.str("createdAt") }.map { submissionView(it) }.toJson()
            "createSubmission" -> submissionView(createSubmission(d, a))
            "dismissScreener", "dismissScooter" -> {
                val kind = if (f.name == "dismissScreener") "screeners" else "scooters"
                val id = a.str(kind.dropLast(1) + "Id")
                find(kind, id)?.also { d.arr("dismissed").add("$kind:$id") } ?: fail("not found", 404)
            }
            "initiateWebScooter", "initiateWebPart" -> {
                val id = a.str("partId") ?: a.obj("input")?.str("scooterId")
                outbox += jsonOf("to" to u.str("email"), "kind" to f.name, "id" to id)
                jsonOf("id" to id)
            }
            // Missions (diaries): assignments, snippets, progression through questions, comments, messages
            "missions" -> list("missions", a, dd).map { missionView(it, dd) }.toJson()
            "assignments" -> d.arr("assignments").objects().filter { s ->
                matches(s, a, "missionId") && (a.jarr("filters")?.objects() ?: emptyList())
                    .all { it.str("type") != "STATUS" || s.str("status") == it.str("value") }
            }.let { all -> a.str("after")?.let { c -> all.dropWhile { it.str("cursor") != c }.drop(1) } ?: all }
                .map { assignmentView(it, d) }.toJson()
            "acceptMission" -> {
                val asg = d.arr("assignments").byId(a.str("missionId"), "missionId") ?: fail("not found", 404)
                val accept = a.get("accept")?.takeIf { !it.isJsonNull }?.asBoolean ?: true
                asg.set("status" to if (accept) "accepted" else "rejected", "acceptedAt" to if (accept) now() else null)
                assignmentView(asg, d)
            }
            "snippets" -> d.arr("snippets").objects().filter { s ->
                matches(s, a, "missionId", "id") && (a.bool("includeUnfinished") || finished(s))
            }.toJson()
            "createSnippet" -> {
                val part = find("missions", a.str("missionId"))?.arr("parts")?.byId(a.str("partId")) ?: fail("not found", 404)
                // A snippet's source is a plain string (its browser), where a submission's keeps the SourceInput's fields.
                jsonOf(
                    "id" to nextId(), "missionId" to a.str("missionId"), "part" to part, "createdAt" to now(), "startedAt" to now(),
                    "finishedAt" to null, "source" to a.obj("source")?.str("browser"), "timeZone" to a.str("timeZone"), "responses" to JsonArray(),
                    "comments" to JsonArray(), "commentsCount" to 0, "pictures" to JsonArray(), "videos" to JsonArray(),
                ).also { d.arr("snippets").add(it) }
            }
            "cancelSnippet" -> snippet(d, a).also { d.arr("snippets").remove(it) }
            "currentProgression", "progress", "finishProgression" -> progression(f.name, d, a)
            "createComment" -> {
                val snip = snippet(d, a)
                jsonOf(
                    "id" to nextId(), "body" to a.str("body"), "createdAt" to now(), "isMine" to true,
                    "commenter" to jsonOf("name" to u.str("firstName"), "avatar" to avatar(u)),
                ).also { snip.arr("comments").add(it); snip.set("commentsCount" to snip.arr("comments").size()) }
            }
            "messages" -> d.arr("messages").objects().filter { matches(it, a, "missionId", "panelId") }
                .sortedByDescending { it.str("id")!!.toLong() }.toJson()
            "messageResearchers" -> jsonOf(
                "id" to nextId(), "body" to a.str("body"), "createdAt" to now(), "missionId" to a.str("missionId"),
                "panelId" to a.str("panelId"), "wasRead" to true, "isMine" to true, "staff" to false,
                "author" to jsonOf("name" to u.str("firstName"), "avatar" to avatar(u)),
            ).also { d.arr("messages").add(it) }
            "markRead" -> a.arr("messageIds").mapNotNull { d.arr("messages").byId(it.asString) }
                .onEach { it.set("wasRead" to true) }.toJson()
            "notifications" -> d.arr("notifications")
            "dismissNotifications" -> a.arr("notificationIds").mapNotNull { d.arr("notifications").byId(it.asString) }
                .onEach { d.arr("notifications").remove(it) }.toJson()
            // Live missions: panels, panel assignments, interviews, timeslots, rooms
            "panels" -> list("panels", a, dd).map { panelView(it, dd) }.toJson()
            "panelAssignments" -> d.arr("panelAssignments").objects().filter { matches(it, a, "panelId", "id") }
                .map { panelAssignmentView(it, d) }.toJson()
            "acceptPanelAssignment", "rejectPanelAssignment" -> {
                val pa = d.arr("panelAssignments").byId(a.str("panelAssignmentId")) ?: fail("not found", 404)
                if (f.name == "rejectPanelAssignment") pa.set("status" to "REJECTED")
                else pa.set("status" to "ACCEPTED", "acceptedAt" to now())
                // The interview invited with the assignment is accepted or rejected with it.
                d.arr("interviews").objects().filter { it.str("panelAssignmentId") == pa.str("id") && it.str("status") == "INVITED" }
                    .forEach { it.set("status" to pa.str("status")) }
                panelAssignmentView(pa, d)
            }
            "interviews" -> d.arr("interviews").objects()
                .filter { iv -> matches(iv, a, "panelId") && (a.str("interviewId") ?: a.str("id")).let { it == null || it == iv.str("id") } }
                .map { interviewView(it, d) }.toJson()
            "bookTimeslot" -> {
                val iv = interview(d, a.str("interviewId"))
                val slot = find("panels", iv.str("panelId"))!!.arr("timeslots").objects().firstOrNull {
                    sameTime(it.str("startsAt"), a.str("startsAt")) && it.str("type") == "AVAILABLE" &&
                        booked(iv.str("panelId"), it) == null
                } ?: fail("timeslot is not available")
                iv.set(
                    "status" to "SCHEDULED", "scheduledAt" to slot.str("startsAt"),
                    "timeslot" to jsonOf("id" to nextId(), "startsAt" to slot.str("startsAt"), "endsAt" to slot.str("endsAt")),
                )
                slot.deepCopy().set("type" to "BOOKED")
            }
            "addParticipant", "updateParticipant", "joinRoom" -> {
                val iv = interview(d, a.str("interviewId") ?: a.str("id"))
                val p = iv.arr("participants").byId(uid, "userId") ?: jsonOf(
                    "id" to nextId(), "userId" to uid, "role" to (a.str("role") ?: "SCOUT"), "accessToken" to randomToken(),
                ).also { iv.arr("participants").add(it) }
                p.set("identity" to (a.str("identity") ?: p.str("identity") ?: "scout-$uid"))
                a.str("participantSid")?.let { p.set("participantSid" to it) }
                if (f.name == "joinRoom" && iv.str("status") != "STARTED" && iv.str("status") != "COMPLETED") {
                    iv.set("status" to "STARTED", "startedAt" to now())
                    onInterviewEvent(iv.str("id")!!, "interview_started")
                }
                p
            }
            "fetchTestRooms" -> jsonOf("groupRoom" to jsonOf("accessToken" to randomToken(), "roomSid" to "test-room-" + nextId()))
            "createTimelineEvent" -> {
                val iv = interview(d, a.str("interviewId"))
                if (a.str("type") == "PARTICIPANT_LEAVE" && iv.str("status") == "STARTED") {
                    iv.set("status" to "COMPLETED", "completedAt" to now())
                    onInterviewEvent(iv.str("id")!!, "interview_completed")
                }
                record(d, f.name, a)
            }
            // Uploads
            "presignPicture", "presignVideo", "presignAvatar", "presignTrack" -> presign(f.name, uid ?: fail("unauthenticated", 401), a)
            "presignProgress" -> {
                val up = uploads[a.str("id")]?.takeIf { it.str("userId") == uid } ?: fail("not found", 404)
                up.obj("etags")!!.set((a.str("partNum") ?: "1") to a.str("partEtag"))
                completeIfDone(up)
                uploadView(up)
            }
            // Rewards and referrals
            "payouts" -> d.arr("payouts")
            "referralCampaign" -> seed.arr("referralCampaigns").byId(a.str("slug"), "slug")
            "referralUrl" -> JsonPrimitive(baseUrl() + "r/" + uid)
            // What only needs storing: devices, identifiers, garsavex/inquiry events and tracks, ratings, reports
            "createGarsavexEvent", "createInquiryEvents" -> a.entrySet().filter { it.value.isJsonArray }.take(1)
                .flatMap { it.value.asJsonArray }.map { ev -> record(d, f.name, a.deepCopy().set("event" to ev)) }.toJson()
            else -> if (mutation) record(dd, f.name, a) else list(f.name, a, dd).toJson()
        }
    }

    // ---- users and tokens

    private fun createUser(a: JsonObject): JsonObject {
        val id = a.str("id") ?: nextId()
        val user = seed.obj("userDefaults")!!.deepCopy()
        a.entrySet().filter { it.key != "passwordConfirmation" }.forEach { user.add(it.key, it.value) }
        user.set("id" to id, "createdAt" to (user.str("createdAt") ?: now()))
        users[id] = user
        data[id] = JsonObject().also { dd ->
            seed.obj("newUserData")!!.entrySet().forEach { (k, v) ->
                dd.add(k, v.asJsonArray.objects().map { it.deepCopy().apply { if (str("id") == null) set("id" to nextId()) } }.toJson())
            }
            // Each panel invitation comes with its interview; roomSid holds the URL of its call room, which the app's Daily call joins.
            dd.arr("panelAssignments").objects().forEach { pa ->
                dd.arr("interviews").add(jsonOf(
                    "id" to nextId(), "panelId" to pa.str("panelId"), "panelAssignmentId" to pa.str("id"), "status" to "INVITED",
                    "createdAt" to now(), "roomSid" to "https://rooms.research.example/room-$lastId", "participants" to JsonArray(), "timeslot" to null,
                ))
            }
        }
        return user
    }

    private fun me(u: JsonObject) = u.deepCopy().apply {
        listOf("password", "pendingPhone", "pendingPhoneCode").forEach { remove(it) }
        set("avatar" to avatar(u))
        set("missionsCount" to data[u.str("id")]!!.arr("assignments").objects().count { it.str("status") == "accepted" })
    }

    private fun avatarOf(url: String) =
        jsonOf("url" to url, "originalUrl" to url, "previewUrl" to url, "mediumUrl" to url, "thumbUrl" to url)

    /** Every scout has the avatar fields: one without an upload of their own gets the default picture's. */
    private fun avatar(u: JsonObject): JsonElement =
        u.get("avatar")?.takeUnless { it.isJsonNull } ?: avatarOf(baseUrl() + "files/default-avatar")

    private fun updateSelf(u: JsonObject, a: JsonObject): JsonObject {
        var authToken: String? = null
        if (a.has("password")) {
            if (u.str("password") != a.str("currentPassword")) fail("current_password: is invalid")
            if (a.str("password") != a.str("passwordConfirmation")) fail("password_confirmation: doesn't match password")
            if (u.str("password") == a.str("password")) fail("password: has already been used")
            u.set("password" to a.str("password"))
            authToken = newToken(u.str("id")!!)
        }
        a.str("alternateEmail")?.let { alt ->
            if (users.values.any { it !== u && (it.str("email") == alt || it.str("alternateEmail") == alt) }) {
                fail("alternate_email: has already been taken")
            }
        }
        a.entrySet().filter { it.key !in setOf("password", "passwordConfirmation", "currentPassword") }.forEach { u.add(it.key, it.value) }
        return me(u).set("authenticationToken" to authToken)
    }

    private fun userByEmail(email: String?) = users.values.firstOrNull { email != null && it.str("email").equals(email.trim(), true) }

    private fun newToken(uid: String) = randomToken().also { tokens[it] = uid }

    private fun magicToken(u: JsonObject, kind: String, platform: String?, send: Boolean = true): String = randomToken().also {
        magicTokens[it] = u.str("id")!!
        if (send) outbox += jsonOf("to" to u.str("email"), "kind" to kind, "token" to it, "platform" to platform)
    }

    private fun randomToken() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** The most recent mail or SMS of [kind] sent to [to]. */
    @Synchronized
    fun lastSent(to: String, kind: String): JsonObject? = outbox.lastOrNull { it.str("to").equals(to, true) && it.str("kind") == kind }

    // ---- views: seed items joined with what the user has stored

    private fun matches(item: JsonObject, a: JsonObject, vararg keys: String) = keys.all { a.str(it) == null || item.str(it) == a.str(it) }

    private fun finished(snippet: JsonObject) = snippet.str("finishedAt") != null

    private fun list(kind: String, a: JsonObject, d: JsonObject?): List<JsonObject> {
        val all = seed.jarr(kind)?.objects() ?: d?.jarr(kind)?.objects() ?: emptyList()
        if (a.str("id") != null) return all.filter { it.str("id") == a.str("id") }
        return all.filter { d == null || d.arr("dismissed").none { x -> x.asString == "$kind:${it.str("id")}" } }
    }

    private fun find(kind: String, id: String?) = seed.arr(kind).byId(id)

    private fun screenerView(s: JsonObject, d: JsonObject?) = s.deepCopy().set(
        "submission" to d?.arr("submissions")?.objects()?.lastOrNull { it.str("screenerId") == s.str("id") }?.deepCopy(),
    )

    private fun scooterView(s: JsonObject, d: JsonObject?): JsonObject {
        val armScreener = s.str("armScreenerId")?.let { find("screeners", it) }?.let { screenerView(it, d) }
        val submission = d?.arr("submissions")?.objects()?.lastOrNull { it.str("scooterId") == s.str("id") }
        return s.deepCopy().set(
            "armScreener" to armScreener,
            "submission" to submission?.let { submissionView(it).set("armSubmission" to armScreener?.get("submission")) },
        )
    }

    private fun submissionView(s: JsonObject) = s.deepCopy().apply {
        s.str("scooterId")?.let { set("scooter" to find("scooters", it)) }
        s.str("screenerId")?.let { set("screener" to find("screeners", it)) }
    }

    private fun missionView(m: JsonObject, d: JsonObject?) = m.deepCopy().set(
        "snippetsCount" to (d?.arr("snippets")?.objects()?.count { it.str("missionId") == m.str("id") && finished(it) } ?: 0),
        "assignmentStatus" to d?.arr("assignments")?.byId(m.str("id"), "missionId")?.str("status"),
    )

    private fun assignmentView(asg: JsonObject, d: JsonObject): JsonObject {
        val mission = missionView(find("missions", asg.str("missionId"))!!, d)
        val parts = mission.arr("parts").objects().map { part ->
            val count = d.arr("snippets").objects().count { it.obj("part")?.str("id") == part.str("id") && finished(it) }
            jsonOf("id" to part.str("id"), "partId" to part.str("id"), "unlocked" to part.get("unlocked"), "dueDate" to part.get("dueDate"),
                "dueTime" to part.get("dueTime"), "daysToComplete" to part.get("daysToComplete"), "part" to part, "snippetsCount" to count)
        }
        return asg.deepCopy().set("mission" to mission, "assignmentParts" to parts)
    }

    /** The interview that booked [slot] of panel [panelId], if any. */
    private fun booked(panelId: String?, slot: JsonObject): JsonObject? = data.values.flatMap { it.arr("interviews").objects() }
        .firstOrNull { it.str("panelId") == panelId && it.obj("timeslot")?.str("startsAt") == slot.str("startsAt") }

    private fun panelView(p: JsonObject, d: JsonObject?) = p.deepCopy().set("timeslots" to p.arr("timeslots").objects().map { slot ->
        val by = booked(p.str("id"), slot)
        if (by == null) slot else slot.deepCopy().set("type" to if (d?.arr("interviews")?.contains(by) == true) "BOOKED" else "BLOCKED")
    })

    private fun panelAssignmentView(pa: JsonObject, d: JsonObject) = pa.deepCopy().set(
        "panel" to panelView(find("panels", pa.str("panelId"))!!, d),
        "interviews" to d.arr("interviews").objects().filter { it.str("panelAssignmentId") == pa.str("id") }.map { interviewView(it, d) },
    )

    private fun interviewView(iv: JsonObject, d: JsonObject) = iv.deepCopy().set(
        "panelAssignment" to d.arr("panelAssignments").byId(iv.str("panelAssignmentId"))
            ?.let { it.deepCopy().set("panel" to find("panels", it.str("panelId"))) },
    )

    private fun interview(d: JsonObject, id: String?) = d.arr("interviews").byId(id) ?: fail("interview not found", 404)

    private fun snippet(d: JsonObject, a: JsonObject) = d.arr("snippets").byId(a.str("snippetId")) ?: fail("snippet not found", 404)

    // ---- answers

    private fun createSubmission(d: JsonObject, a: JsonObject): JsonObject {
        val kind = if (a.str("screenerId") != null) "screener" else "scooter"
        val id = a.str(kind + "Id")
        val target = find(kind + "s", id) ?: fail("$kind not found", 404)
        val sub = d.arr("submissions").objects().lastOrNull { it.str(kind + "Id") == id && !it.bool("finished") } ?: jsonOf(
            "id" to nextId(), kind + "Id" to id, "createdAt" to now(), "responses" to JsonArray(), "knockedOut" to false,
            "finished" to false, "scoutState" to "IN_PROGRESS", "expiresAt" to now(LocalDateTime.now().plusDays(1)),
            "garsavexSession" to target.get("garsavexSession"),
        ).also { d.arr("submissions").add(it) }
        a.jarr("responses")?.objects()?.forEach { saveResponse(sub, target, it) }
        sub.set("source" to a.get("source"), "timeZone" to a.str("timeZone"), "updatedAt" to now())
        if (a.bool("finished") && !sub.bool("finished")) finish(d, sub, target)
        return sub
    }

    /** Stores response [r] on [owner] (a submission or snippet); an answer that is a knockout option knocks it out. */
    private fun saveResponse(owner: JsonObject, target: JsonObject, r: JsonObject) {
        val question = target.arr("questions").byId(r.str("questionId")) ?: fail("question not found", 404)
        owner.arr("responses").remove(owner.arr("responses").byId(r.str("questionId"), "questionId"))
        val knockouts = question.arr("options").objects().filter { it.bool("knockout") }.map { it.str("label") }
        if (r.jarr("answers")?.any { it.asString in knockouts } == true) owner.set("knockedOut" to true)
        owner.arr("responses").add(r.deepCopy().set(
            "id" to nextId(), "answeredAt" to now(),
            "question" to jsonOf(*listOf("id", "kind", "label", "videoStyle").map { it to question.get(it) }.toTypedArray()),
        ))
    }

    /** Finishes a submission; a finished quick task that is not knocked out is paid (its scoutState PAID, with the payout). */
    private fun finish(d: JsonObject, sub: JsonObject, target: JsonObject) {
        sub.set("finished" to true, "finishedAt" to now(), "scoutState" to "COMPLETED")
        val money = target.obj("rewardLocal")
        if (sub.bool("knockedOut") || !target.has("scooterType") || money == null) return
        val payout = jsonOf(
            "id" to nextId(), "type" to "SCOUT_COMPLETION", "startedAt" to now(), "amount" to money.str("amountStr"), "money" to money,
            "scooter" to target,
            "mission" to jsonOf("name" to target.str("name"), "category" to "MEDIA_SURVEY", "appearance" to target.get("appearance")),
        )
        d.arr("payouts").add(payout)
        sub.set("scoutState" to "PAID").arr("payouts").add(payout)
    }

    /**
     * The question-by-question flow of a snippet (diary entry) or a submission: the progression points at one
     * question; `progress` saves the response given and moves NEXT/PREVIOUS/CURRENT or to an earlier response;
     * `finishProgression` closes it; a submission moved past its last question is finished. A stale vectorClock is refused.
     */
    private fun progression(op: String, d: JsonObject, a: JsonObject): JsonObject {
        val snippet = a.str("snippetId")?.let { snippet(d, a) }
        val owner = snippet ?: d.arr("submissions").byId(a.str("submissionId")) ?: fail("not found", 404)
        val target = snippet?.obj("part") ?: find("scooters", owner.str("scooterId")) ?: find("screeners", owner.str("screenerId"))!!
        val questions = target.arr("questions").objects()
        var index = owner.get("position")?.asInt ?: 0
        var clock = owner.get("vectorClock")?.asLong ?: 0
        if (op != "currentProgression") {
            if (a.get("vectorClock")?.asLong != clock) fail("vector clock mismatch", 409)
            clock++
        }
        if (op == "progress") {
            a.obj("response")?.let { saveResponse(owner, target, it) }
            val nav = a.obj("navigation")
            val jump = nav?.str("responseId")?.let { owner.arr("responses").byId(it)?.obj("question")?.str("id") }
            index = when {
                jump != null -> questions.indexOfFirst { it.str("id") == jump }
                nav?.str("direction") == "NEXT" -> minOf(index + 1, questions.size)
                nav?.str("direction") == "PREVIOUS" -> maxOf(index - 1, 0)
                else -> index
            }
        }
        if (op == "progress" && snippet == null && index >= questions.size && !owner.bool("finished")) finish(d, owner, target)
        if (op == "finishProgression") {
            if (snippet == null) finish(d, owner, target) else snippet.set("finishedAt" to now())
        }
        owner.set("position" to index, "vectorClock" to clock)
        return jsonOf(
            "vectorClock" to clock, "position" to index, "questionsCount" to questions.size, "question" to questions.getOrNull(index),
            "snippetId" to snippet?.str("id"), "submissionId" to if (snippet == null) owner.str("id") else null,
            "responses" to owner.arr("responses"), "isFirst" to (index == 0), "isLast" to (index >= questions.size - 1),
            "finished" to if (snippet != null) finished(snippet) else owner.bool("finished"), "knockedOut" to owner.bool("knockedOut"),
            "rewardLocal" to (target.get("rewardLocal") ?: find("missions", snippet?.str("missionId"))?.get("rewardLocal")),
        )
    }

    // ---- uploads: presigned URLs point at this server; PUT stores the bytes and marks the upload complete

    private fun presign(op: String, uid: String, a: JsonObject): JsonObject {
        val id = nextId()
        val parts = a.get("parts")?.takeIf { !it.isJsonNull }?.asInt ?: 1
        val url = baseUrl() + "uploads/$id"
        uploads[id] = jsonOf(
            "id" to id, "userId" to uid, "kind" to op.removePrefix("presign").lowercase(), "url" to url, "parts" to parts,
            "uploadId" to if (parts > 1) "multipart-$id" else null, "fileSize" to a.get("fileSize"), "args" to a,
            "partUrls" to (1..parts).map { if (parts > 1) "$url?partNumber=$it" else url }, "etags" to JsonObject(), "complete" to false,
        )
        return uploadView(uploads[id]!!)
    }

    private fun uploadView(up: JsonObject) = jsonOf("__typename" to "PresignRequest").apply {
        listOf("id", "url", "partUrls", "parts", "uploadId", "fileSize", "complete").forEach { add(it, up.get(it)) }
    }

    /** Stores the body of a PUT to a presigned URL and answers with its ETag, or null when there is no such upload. */
    @Synchronized
    fun storeUpload(id: String, partNumber: Int?, bytes: ByteArray): String? {
        val up = uploads[id] ?: return null
        val etag = "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + "\""
        files["$id/${partNumber ?: 1}"] = bytes
        if (up.get("parts").asInt == 1) up.obj("etags")!!.set("1" to etag)
        completeIfDone(up)
        return etag
    }

    /** Marks an upload complete once every part is stored and its ETag reported, and attaches it where it belongs. */
    private fun completeIfDone(up: JsonObject) {
        val id = up.str("id")!!
        val pending = (1..up.get("parts").asInt).any { up.obj("etags")!!.str("$it") == null || files["$id/$it"] == null }
        if (up.bool("complete") || pending) return
        up.set("complete" to true, "completedAt" to now())
        val url = baseUrl() + "files/$id"
        val a = up.obj("args")!!
        val d = data[up.str("userId")]!!
        when (up.str("kind")) {
            "avatar" -> users[up.str("userId")]!!.set("avatar" to avatarOf(url))
            "picture", "video" -> {
                val owner = d.arr("snippets").byId(a.str("snippetId")) ?: d.arr("submissions").byId(a.str("submissionId")) ?: return
                owner.arr(up.str("kind") + "s").add(jsonOf(
                    "id" to id, "originalUrl" to url, "previewUrl" to url, "thumbUrl" to url, "universalUrl" to url,
                    "question" to jsonOf("id" to a.str("questionId")),
                ))
            }
        }
    }

    /** What the backend only stored of mutation [kind] (e.g. registerDevice), for every user, oldest first. */
    @Synchronized
    fun records(kind: String): List<JsonObject> = data.values.flatMap { it.jarr("records:$kind")?.objects().orEmpty() }

    private val visitors = HashMap<String, JsonObject>()

    /**
     * The fingerprint request (JSON from com.zalmeza's ApiClient): the visitor id is a hash of the API key and the
     * device's stable signals (the first harvest of each signals block: ids, hardware, codecs), so the same device
     * gets the same id and is then "found"; the last linked id and tags are kept per visitor.
     */
    @Synchronized
    fun fingerprint(request: JsonObject): Pair<Int, JsonObject> {
        val apiKey = request.str("apiKey")?.takeIf { it.isNotEmpty() }
            ?: return 403 to jsonOf("error" to jsonOf("code" to "TokenRequired", "message" to "API key required"))
        val device = request.obj("signals")?.entrySet()?.firstNotNullOfOrNull { (it.value as? JsonObject)?.get("first") }
            ?: return 400 to jsonOf("error" to jsonOf("code" to "RequestCannotBeParsed", "message" to "No device signals"))
        val visitorId = MessageDigest.getInstance("SHA-256").digest("$apiKey|$device".toByteArray())
            .take(10).joinToString("") { "%02x".format(it) }
        val found = visitorId in visitors
        val visitor = visitors.getOrPut(visitorId) { jsonOf("requests" to 0) }
        visitor.addProperty("requests", visitor.get("requests").asInt + 1)
        request.str("linkedId")?.takeIf { it.isNotEmpty() }?.let { visitor.addProperty("linkedId", it) }
        request.obj("tags")?.let { visitor.add("tags", it) }
        return 200 to jsonOf(
            "requestId" to "${System.currentTimeMillis()}.${randomToken().take(6)}", "visitorId" to visitorId,
            "visitorFound" to found, "confidence" to jsonOf("score" to if (found) 1.0 else 0.9),
        )
    }

    /** What the fingerprint service keeps of [visitorId] (requests, linkedId, tags), or null for an unknown one. */
    @Synchronized
    fun visitor(visitorId: String): JsonObject? = visitors[visitorId]?.deepCopy()

    /** The stored bytes of a completed upload (all parts joined), or null. */
    @Synchronized
    fun file(id: String): ByteArray? {
        val up = uploads[id]?.takeIf { it.bool("complete") } ?: return null
        return (1..up.get("parts").asInt).map { files["$id/$it"]!! }.reduce { x, y -> x + y }
    }

    /** The status of interview [id], or null when there is none (or it belongs to another user than [token]'s). */
    @Synchronized
    fun interviewStatus(id: String, token: String?): String? {
        val uid = token?.let { tokens[it] ?: return null }
        return data.filterKeys { uid == null || it == uid }.values.firstNotNullOfOrNull { it.arr("interviews").byId(id) }?.str("status")
    }

    /** The booster question packs of the config JSON. */
    fun boosterConfig(): JsonElement = seed.get("boosters")

    // ---- helpers

    private fun record(d: JsonObject?, kind: String, a: JsonObject) =
        a.deepCopy().set("id" to nextId(), "createdAt" to now()).also { d?.arr("records:$kind")?.add(it) ?: publicRecords.add(kind to it) }

    private fun nextId() = (++lastId).toString()

    private fun fail(message: String, status: Int = 422): Nothing = throw GqlError(message, status)
}

/** Timestamps are ISO-8601 local date-times, as the app's Timestamp adapters read them. */
fun now(at: LocalDateTime = LocalDateTime.now()): String = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

/** True when two timestamps name the same time: the same local date-time, or the same instant (no offset = UTC). */
fun sameTime(x: String?, y: String?): Boolean {
    if (x == null || y == null) return false
    if (x.take(19) == y.take(19)) return true
    fun instant(t: String) = runCatching { OffsetDateTime.parse(t).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(t).toInstant(ZoneOffset.UTC) }.getOrNull()
    return instant(x) != null && instant(x) == instant(y)
}

fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Iterable<*> -> JsonArray().also { out -> forEach { out.add(it.toJson()) } }
    else -> JsonPrimitive(toString())
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().set(*pairs)
fun JsonObject.set(vararg pairs: Pair<String, Any?>): JsonObject = apply { pairs.forEach { (k, v) -> add(k, v.toJson()) } }
fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.jarr(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray
fun JsonObject.arr(key: String): JsonArray = jarr(key) ?: JsonArray().also { add(key, it) }
fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonArray.byId(id: String?, key: String = "id"): JsonObject? = if (id == null) null else objects().firstOrNull { it.str(key) == id }
