#!/usr/bin/env python3
"""Helper for building an Android app with plain Maven (no Gradle, no SDK).

  android.py lock        read android-deps.txt (g:a:v per line), walk the POMs, pick the
                         highest version per group:artifact, decide aar/jar by the POM and
                         write the flat list between the markers in pom.xml
  android.py sources BASEDIR  run by Maven in generate-sources: target/included-src, a tree of
                         links to the .kt/.java files of src/main/java and stubs/ that
                         tools/excludes.txt does not name
  android.py res BASEDIR run by Maven (exec-maven-plugin) in generate-sources: filter the
                         unpacked AAR res/ folders for framework-res API 29, run aapt,
                         write R.java files and target/resources.ap_
"""
import os, re, subprocess, sys, shutil, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))   # alpha/beta/rc sort below releases
    return out + [(0.5, 0, '')]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch_poms(coords, work):
    """download POMs with Maven itself (one run for many coordinates)"""
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in need)
    os.makedirs(work, exist_ok=True)
    with open(os.path.join(work, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>pomfetch</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(work, 'pom.xml'), 'dependency:resolve'], check=False)

def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    info = {'packaging': t(root, 'packaging') or 'jar', 'parent': root.find(NS + 'parent') is not None,
            'deps': [], 'constraints': []}
    def entries(ds, key):
        for d in (ds if ds is not None else []):
            if t(d, 'scope') in ('test', 'provided', 'system', 'import') or t(d, 'optional') == 'true': continue
            dv = t(d, 'version')
            m = re.match(r'^[\[(]([^,\])]*)', dv)      # [1.7.0,1.7.0] or [1.7.0] -> 1.7.0
            if m: dv = m.group(1)
            if dv and '$' not in dv: info[key].append((t(d, 'groupId'), t(d, 'artifactId'), dv))
    entries(root.find(NS + 'dependencies'), 'deps')
    dm = root.find(NS + 'dependencyManagement')       # Gradle constraints: align sibling versions
    entries(dm.find(NS + 'dependencies') if dm is not None else None, 'constraints')
    return info

def lock(basedir):
    tops = [l.split('#')[0].strip() for l in open(os.path.join(basedir, 'android-deps.txt'))]
    skip = {tuple(l[1:].split(':')) for l in tops if l.startswith('!')}   # !group:artifact: not served, left out
    tops = [tuple(l.split(':')) for l in tops if l and not l.startswith('!')]
    pinned = {(g, a): v for g, a, v in tops}          # versions written in android-deps.txt win
    chosen, poms, missing, floors, work = {}, {}, set(), {}, os.path.join(basedir, 'target', 'pomfetch')
    frontier = [(g, a, v) for g, a, v in tops]
    while frontier:
        frontier = [c for c in frontier if c[:2] not in skip]
        fetch_poms(frontier, work)
        nxt = []
        for g, a, v in frontier:
            if (g, a) in skip: continue
            if (g, a) in chosen and vkey(chosen[(g, a)]) >= vkey(v) and (g, a, chosen[(g, a)]) in poms: continue
            if (g, a) in pinned: v = pinned[(g, a)]
            elif (g, a) in floors and vkey(floors[(g, a)]) > vkey(v):
                fetch_poms([(g, a, floors[(g, a)])], work)
                if read_pom(g, a, floors[(g, a)]): v = floors[(g, a)]   # else the floor is not served
            if (g, a) in chosen and vkey(chosen[(g, a)]) > vkey(v): continue
            info = read_pom(g, a, v)
            if info is None:                           # not served: fine if a higher one is
                missing.add((g, a, v)); continue
            chosen[(g, a)] = v
            poms[(g, a, v)] = info
            if info['parent']: continue                # ordinary Maven POM: Maven resolves its deps itself
            nxt += info['deps']
            for cg, ca, cv in info['constraints']:
                if (cg, ca) not in floors or vkey(cv) > vkey(floors[(cg, ca)]):
                    floors[(cg, ca)] = cv
                    if (cg, ca) in chosen and vkey(chosen[(cg, ca)]) < vkey(cv): nxt.append((cg, ca, cv))
        frontier = nxt
    for g, a, v in sorted(missing):
        if (g, a) not in chosen: sys.exit(f'no POM served for {g}:{a}:{v}')
        if vkey(chosen[(g, a)]) < vkey(v): print(f'WARNING {g}:{a}:{v} not served, using {chosen[(g, a)]}')
    out = []
    for (g, a), v in sorted(chosen.items()):
        info = poms[(g, a, v)]
        names = {(dg, da) for dg, da, _ in info['deps']}
        if (g, a + '-android') in names or (g, a + '-jvm') in names or info['packaging'] == 'pom':
            continue                                   # Kotlin multiplatform root: metadata only
        typ = 'aar' if info['packaging'] == 'aar' else 'jar'
        excl = '' if info['parent'] else ('<exclusions><exclusion><groupId>*</groupId>'
                                          '<artifactId>*</artifactId></exclusion></exclusions>')
        typ_x = '<type>aar</type>' if typ == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                   f'<version>{v}</version>{typ_x}{excl}</dependency>')
    pom = open(os.path.join(basedir, 'pom.xml')).read()
    a, b = '<!-- BEGIN android.py lock -->', '<!-- END android.py lock -->'
    i, j = pom.index(a) + len(a), pom.index(b)
    pom = pom[:i] + '\n' + '\n'.join(out) + '\n    ' + pom[j:]
    open(os.path.join(basedir, 'pom.xml'), 'w').write(pom)
    print(f'{len(out)} dependencies written ({sum("<type>aar" in o for o in out)} AARs)')

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'   # Debian android-framework-res, API 29
MAX_API = 29

MACROS = {}

def fix_xml(text):
    """aapt2-only syntax -> aapt v1, and link against API 29 (android:lStar is API 31)"""
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def macro(m): MACROS[m.group(1)] = m.group(2).strip(); return ''
    return re.sub(r'<macro name="([^"]+)">(.*?)</macro>', macro, text, flags=re.S)

def expand_macros(root):
    """aapt v1 knows no <macro>: put each value where @macro/NAME is used"""
    for dirpath, _, files in os.walk(root):
        for fn in files:
            if not fn.endswith('.xml'): continue
            path = os.path.join(dirpath, fn)
            text = orig = open(path, encoding='utf-8').read()
            while '@macro/' in text:
                text = re.sub(r'@macro/([\w.]+)', lambda m: MACROS[m.group(1)], text)
            if text != orig: open(path, 'w', encoding='utf-8').write(text)

def res(base, extra):
    import glob, io, zipfile
    if not shutil.which('aapt') or not os.path.exists(FRAMEWORK_RES):     # clean machine: Debian packages
        subprocess.run('apt-get update -qq && apt-get install -y -qq aapt android-framework-res',
                       shell=True, check=True)
    tgt = os.path.join(base, 'target')
    aars = sorted(glob.glob(os.path.join(tgt, 'aar', '*.aar')))
    classes, resroot = os.path.join(tgt, 'classes'), os.path.join(tgt, 'aar-res')
    stamp = os.path.join(tgt, 'aar-res', '.stamp')
    inputs = aars + glob.glob(os.path.join(base, 'src/main/res/**'), recursive=True) + \
        glob.glob(os.path.join(base, 'src/main/assets/**'), recursive=True) + [
        os.path.join(base, 'src/main/AndroidManifest.xml'), __file__]
    if os.path.exists(stamp) and os.path.exists(os.path.join(classes, 'META-INF')) and \
            all(os.path.getmtime(f) <= os.path.getmtime(stamp) for f in inputs):
        print('android.py: AARs and res unchanged'); return
    shutil.rmtree(resroot, ignore_errors=True)
    lib_symbols, resdirs = {}, []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                    for e in j.infolist():
                        if e.is_dir(): continue
                        out = e.filename
                        if out.startswith('META-INF/') and out.endswith('.kotlin_module'):
                            out = f'META-INF/{name}-{os.path.basename(out)}'   # AARs reuse names
                        elif out.startswith('META-INF/'): continue
                        dst = os.path.join(classes, out)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        with open(dst, 'wb') as f: f.write(j.read(e))
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())
            if m and 'R.txt' in z.namelist():
                lib_symbols.setdefault(m.group(1), {}).update(
                    (tuple(l.split()[1:3]), l.split()[0]) for l in z.read('R.txt').decode().splitlines() if l.strip())
            entries = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            for n in entries:
                folder = n.split('/')[1]
                v = re.search(r'-v(\d+)(-|$)', folder)
                if v and int(v.group(1)) > MAX_API: continue     # only for newer platforms
                data = z.read(n)
                if n.endswith('.xml'):
                    text = fix_xml(data.decode('utf-8'))
                    if not folder.startswith('values'):    # aapt2 creates ids on first use, aapt v1 wants @+id
                        text = re.sub(r'="@id/', '="@+id/', text)
                    data = text.encode('utf-8')
                dst = os.path.join(resroot, name, n)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                with open(dst, 'wb') as f: f.write(data)
            if entries: resdirs.append(os.path.join(resroot, name, 'res'))
    expand_macros(resroot)
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    gen = os.path.join(tgt, 'aapt-gen')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-m', '-J', gen, '-M', manifest,
           '-I', FRAMEWORK_RES, '-F', os.path.join(tgt, 'resources.ap_'), '--output-text-symbols', tgt]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets): cmd += ['-A', assets]
    app_res = os.path.join(base, 'src/main/res')
    for d in ([app_res] if os.path.isdir(app_res) else []) + resdirs: cmd += ['-S', d]
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(tgt, 'aapt-command.txt'), 'w') as f: f.write(' '.join(cmd) + '\n')
    if subprocess.run(cmd).returncode: sys.exit('aapt failed, command in target/aapt-command.txt')
    # R classes: full ones for the app package and the extra app packages, for each AAR package
    # only the symbols in its own R.txt (as AGP does), all with the ids of the app's R.txt
    lines = {}
    for l in open(os.path.join(tgt, 'R.txt')):
        kind, typ, name = l.split()[:3]
        lines[(typ, name)] = l.strip()
    rdir = os.path.join(tgt, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    wanted = {p: dict.fromkeys(lines) for p in [app_pkg] + [p for p in extra.split(':') if p]}
    for pkg, syms in lib_symbols.items(): wanted.setdefault(pkg, syms)
    sources = []
    for pkg, syms in wanted.items():
        by_type = {}
        for key in sorted(syms):
            if key in lines:
                kind, typ, name, value = lines[key].split(None, 3)
            else:   # dropped (e.g. only in values-v31) or gone in a newer dependency: a placeholder
                (typ, name), kind = key, syms[key]    # instead of a NoSuchFieldError at run time
                value = '{ }' if kind == 'int[]' else '0'
            value = value.replace('{', '{ ') if kind == 'int[]' else value
            by_type.setdefault(typ, []).append(f'    public static final {kind} {name} = {value};')
        src = f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n' + ''.join(
            f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n' for t, f in sorted(by_type.items())) + '}\n'
        path = os.path.join(rdir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(src); sources.append(path)
    # compile them here, so kotlinc and javac see R as classes in target/classes
    if subprocess.run(['javac', '-nowarn', '--release', '17', '-d', classes] + sources).returncode:
        sys.exit('javac of R.java failed')
    print(f'android.py: {len(aars)} AARs, {len(resdirs)} res folders, R for {len(wanted)} packages')
    open(stamp, 'w').close()

def sources(base):
    """links to every main and test source file that tools/excludes.txt leaves in; one line a path from the
    project root, a folder ending in / or an fnmatch pattern; # starts a comment"""
    import fnmatch
    lines = open(os.path.join(base, 'tools', 'excludes.txt')).read()
    if os.environ.get('ALL_SOURCES') and '# Not in the build yet' in lines:   # a whole-tree try
        lines = lines[:lines.index('# Not in the build yet')]
    pats = [l.split('#')[0].strip() for l in lines.splitlines()]
    pats = [p for p in pats if p]
    def hit(rel, p):
        return rel.startswith(p) if p.endswith('/') else fnmatch.fnmatchcase(rel, p)
    def excluded(rel):      # a line !PATTERN takes back in what an earlier line leaves out
        return any(hit(rel, p) for p in pats if p[0] != '!') and not any(hit(rel, p[1:]) for p in pats if p[0] == '!')
    n = 0
    for root, tree in (('src/main/java', 'included-src'), ('stubs', 'included-src'), ('src/test/java', 'included-test-src')):
        out = os.path.join(base, 'target', tree)
        if root != 'stubs': shutil.rmtree(out, ignore_errors=True)
        for dirpath, _, files in os.walk(os.path.join(base, root)):
            for fn in files:
                if not fn.endswith(('.kt', '.java')): continue
                src = os.path.join(dirpath, fn)
                rel = os.path.relpath(src, base)
                if excluded(rel): continue
                dst = os.path.join(out, os.path.relpath(src, os.path.join(base, root)))
                if os.path.lexists(dst): sys.exit(f'{rel}: {os.path.realpath(dst)} stands at the same path')
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst); n += 1
    print(f'android.py: {n} source files in the build')

if __name__ == '__main__':
    cmd = sys.argv[1]
    base = sys.argv[2] if len(sys.argv) > 2 else os.getcwd()
    if cmd == 'lock': lock(base)
    elif cmd == 'sources': sources(base)
    elif cmd == 'res': res(base, sys.argv[3] if len(sys.argv) > 3 else '')
